package unnamed;

/** Posted when the main screen may offer the tutorial that highlights the enter-VR button. */
public final class FeatureTutorialEvent {
}
