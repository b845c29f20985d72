package unnamed;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

/**
 * Provides methods to get information related to the current process or the app.
 */
public class ProcessUtils {

	// Lazily created with double-checked locking.
	private static volatile ActivityManager activityManager = null;

	/**
	 * The first context passed fixes the cached manager for the whole process; contexts passed in
	 * later calls are ignored once it is set.
	 */
	public static ActivityManager getActivityManager(Context context) {
		if (activityManager == null) {
			synchronized (ProcessUtils.class) {
				if (activityManager == null) {
					activityManager =
						((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
				}
			}
		}
		return activityManager;
	}

	/**
	 * Returns true if a running process whose name contains the package name has foreground
	 * importance.
	 */
	public static boolean isAppInForeground(Context context) {
		// Uses a fresh manager lookup rather than the cached one. A null process list yields
		// false.
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processInfo = am.getRunningAppProcesses();
		if (processInfo != null) {
			for (ActivityManager.RunningAppProcessInfo pInfo : processInfo) {
				// Matching uses contains, so a process named "com.example:remote" counts for
				// package "com.example".
				if (pInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
					&& pInfo.processName.contains(context.getPackageName())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns {@code true} if the screen is interactive.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
	public static boolean isScreenOn(Context context) {
		PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		return powerManager.isInteractive();
	}

	/**
	 * Returns whether the current process is in the foreground or not.
	 */
	public static boolean isMainProcessForeground(Context context) {
		// Matches by pid, so only this process's own importance counts, whatever its name. Returns
		// false if the list is null or this pid is absent.
		List<ActivityManager.RunningAppProcessInfo> processes =
			getActivityManager(context).getRunningAppProcesses();
		if (processes == null) {
			return false;
		}

		int processId = android.os.Process.myPid();
		for (ActivityManager.RunningAppProcessInfo info : processes) {
			if (info.pid == processId) {
				return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
			}
		}
		return false;
	}

	/**
	 * Returns null if it is in the main process, or the suffix of the process name after the
	 * package name and its separator.
	 */
	public static String getProcessSuffix(Context context) {
		String pkgName = context.getPackageName();
		String processName = getProcessName();
		// If either name is unknown, the raw process name is returned, which may be null.
		if (processName == null || pkgName == null) {
			return processName;
		}
		// Example: package "com.example" and process "com.example:bg" gives "bg"; the +1 skips one
		// separator character. A name not starting with the package is returned whole.
		if (processName.startsWith(pkgName)) {
			if (processName.length() == pkgName.length()) {
				return null;
			}
			return processName.substring(pkgName.length() + 1);
		}
		return processName;
	}

	/**
	 * Returns the fully qualified process name.
	 */
	public static String getProcessName() {
		return readProcessName(android.os.Process.myPid());
	}

	/**
	 * Returns null for a non-positive pid or when the file cannot be opened or read.
	 */
	private static String readProcessName(int pid) {
		if (pid <= 0) {
			return null;
		}
		BufferedReader cmdlineReader = null;
		String processName = null;
		try {
			// "/proc/" plus "/cmdline" is 14 characters, leaving 11 for the pid; any int pid has
			// at most 10 digits.
			StringBuilder filePath = new StringBuilder(25);
			filePath.append("/proc/").append(pid).append("/cmdline");
			cmdlineReader = new BufferedReader(new FileReader(filePath.toString()));
			// trim() also strips trailing '\0' characters.
			processName = cmdlineReader.readLine().trim();
		} catch (IOException ignored) {
			// cmdlineReader is null or error occurs when reading.
		} finally {
			// Runs on success and on failure, so the reader is always closed once opened.
			try {
				if (cmdlineReader != null) {
					cmdlineReader.close();
				}
			} catch (IOException e) {
				// Ignore exception on closing a reader.
			}
		}
		return processName;
	}

}
