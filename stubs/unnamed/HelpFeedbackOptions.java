package unnamed;

/**
 * Stand-in for the extra options of a Play services feedback report, which can't be had here. The
 * app sets none, so it has no members.
 */
public final class HelpFeedbackOptions {}
