package unnamed;

/** A feature field that a task API call declares. */
public class AppSetIdField {
}
