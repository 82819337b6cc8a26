package unnamed;

/** State of a future that aggregates other futures. */
public class AggregateState {
}
