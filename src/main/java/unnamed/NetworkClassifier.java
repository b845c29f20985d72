/*
 * Returns 8 first for a missing or unconnected network. It then sorts by connection type and, for
 * mobile connections, by radio subtype.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;

/**
 * Tells the kind of a network connection as the number {@link PrimesUtil#networkTypeFromInt}
 * reads: 1 for 2G, 2 for 3G, 3 for 4G, 4 for Wi-Fi, 5 for other mobile networks, 6 for Ethernet,
 * 7 for Bluetooth, 8 for no connection and 0 for anything else.
 */
final class NetworkClassifier {
  private NetworkClassifier() {}

  /**
   * A null NetworkInfo counts as no connection. Example: a connected TYPE_MOBILE network with
   * subtype NETWORK_TYPE_HSPA gives 2.
   */
  static int classify(@Nullable NetworkInfo networkInfo) {
    if (networkInfo == null || !networkInfo.isConnected()) {
      return 8;
    }
    switch (networkInfo.getType()) {
      case ConnectivityManager.TYPE_WIFI:
        return 4;
      case ConnectivityManager.TYPE_ETHERNET:
        return 6;
      case ConnectivityManager.TYPE_BLUETOOTH:
        return 7;
      case ConnectivityManager.TYPE_MOBILE:
        return classifyMobile(networkInfo.getSubtype());
      // Connection types not listed here give 0.
      default:
        return 0;
    }
  }

  private static int classifyMobile(int subtype) {
    switch (subtype) {
      case TelephonyManager.NETWORK_TYPE_GPRS:
      case TelephonyManager.NETWORK_TYPE_EDGE:
      case TelephonyManager.NETWORK_TYPE_CDMA:
      case TelephonyManager.NETWORK_TYPE_1xRTT:
      case TelephonyManager.NETWORK_TYPE_IDEN:
        return 1;
      case TelephonyManager.NETWORK_TYPE_UMTS:
      case TelephonyManager.NETWORK_TYPE_EVDO_0:
      case TelephonyManager.NETWORK_TYPE_EVDO_A:
      case TelephonyManager.NETWORK_TYPE_HSDPA:
      case TelephonyManager.NETWORK_TYPE_HSUPA:
      case TelephonyManager.NETWORK_TYPE_HSPA:
      case TelephonyManager.NETWORK_TYPE_EVDO_B:
      case TelephonyManager.NETWORK_TYPE_EHRPD:
      case TelephonyManager.NETWORK_TYPE_HSPAP:
        return 2;
      case TelephonyManager.NETWORK_TYPE_LTE:
        return 3;
      // Any subtype not listed, including NETWORK_TYPE_UNKNOWN, falls through to 5.
      default:
        return 5;
    }
  }
}
