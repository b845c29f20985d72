/*
 * Actions a discovery card can offer; DiscoveryMetadata groups them into an install pair and an
 * open pair.
 */
package unnamed;

public enum DiscoveryAction
{
  INSTALL_APP,
  UPDATE_APP,
  OPEN_APP,
  OPEN_APP_LINK;
}
