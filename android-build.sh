#!/bin/sh
# Puts the support library AARs on the class path and makes R with Debian's aapt.
# Called by the pom: "main" before compile, "test" before test-compile; $2 is target/.
set -e
base=$(cd "$(dirname "$0")" && pwd)
target=$2
if [ "$1" = test ]; then
  for aar in "$target"/test-aars/*.aar; do
    [ -e "$aar" ] || continue
    dir="${aar%.aar}"
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/test-classes"
  done
  mkdir -p "$target/test-classes/com/android/tools"
  printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
    "$target/resources.ap_" "$target/AndroidManifest.xml" com.google.android.apps.vr.home \
    > "$target/test-classes/com/android/tools/test_config.properties"
  exit 0
fi
mkdir -p "$target/classes" "$target/generated-sources/r"
res="-S $base/res"
packages=""
for aar in "$target"/aars/*.aar; do
  dir="${aar%.aar}"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
  if [ -d "$dir/res" ]; then
    res="$res -S $dir/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages="$packages${packages:+:}$pkg"
  fi
done
# The app is installed as com.google.android.vr.home, the package that its code names as its own (the
# checklist trusts only intents that this package made); its classes and R stay in
# com.google.android.apps.vr.home, so the manifest's class names are made absolute.
sed -e 's/android:\(name\|targetActivity\)="\./android:\1="com.google.android.apps.vr.home./' \
  -e 's/package="com.google.android.apps.vr.home"/package="com.google.android.vr.home"/' \
  "$base/AndroidManifest.xml" > "$target/AndroidManifest.xml"
aapt package -f -m -M "$target/AndroidManifest.xml" $res --auto-add-overlay \
  --custom-package com.google.android.apps.vr.home \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$target/resources.ap_" -J "$target/generated-sources/r" --extra-packages "$packages"
