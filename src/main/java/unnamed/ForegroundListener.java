package unnamed;

/** Told when the app comes to the foreground. */
interface ForegroundListener {
  void onForeground();
}
