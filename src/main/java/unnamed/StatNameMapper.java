package unnamed;

/** Rewrites the name of a timer entry, for example to hash or strip it before it is logged. */
public interface StatNameMapper {
  /** Maps an entry of a list of the given kind. */
  TimerProto mapTypedName(StatType type, TimerProto timer);

  /** Maps an entry without regard to its list. */
  TimerProto mapName(TimerProto timer);
}
