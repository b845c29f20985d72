package unnamed;

// A runnable that builds a debug message with the Chime registration ID.
public final class RegistrationIdLogger implements Runnable {
  private final NotificationRegistrar registrar;

  public RegistrationIdLogger(NotificationRegistrar registrar) {
    this.registrar = registrar;
  }

  @Override
  public final void run() {
    // Reads the ID on each run; String.valueOf turns a null ID into the text "null".
    String registrationId = String.valueOf(registrar.chimeClient.getRegistrationId());
    if (registrationId.length() != 0) {
      "Chime registration ID is: ".concat(registrationId);
    } else {
      new String("Chime registration ID is: ");
    }
  }
}
