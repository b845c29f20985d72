/*
 * Root-entity holder that also exposes its GuideWheel; WheelList keeps these as its rows.
 */
package unnamed;

public interface WheelHolder extends RootEntityHolder {
    GuideWheel getWheel();
}
