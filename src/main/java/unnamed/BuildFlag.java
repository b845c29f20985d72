/*
 * The order of the constants carries meaning; a new channel must be placed by its rank in it.
 */
package unnamed;

/**
 * The build's distribution channel. Channels are declared from the most internal to the public
 * one; {@link ChannelState#isAtLeast} compares by this order.
 */
public enum BuildFlag {
  DEV,
  FISHFOOD,
  DOGFOOD,
  PRODUCTION
}
