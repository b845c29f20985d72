package unnamed;

/** What the nav drawer's rows can ask of the drawer. */
public interface NavDrawerActions {
  /** An item was picked: its id, and its position to mark as selected. */
  void selectItem(int listItemPosition, int selectedItemPosition);

  /** An action row that selects nothing was tapped. */
  void onNavItemSelected(int action);

  /** A setting row was switched on or off. */
  void onItemCheckedChanged(int settingId, boolean isChecked);
}
