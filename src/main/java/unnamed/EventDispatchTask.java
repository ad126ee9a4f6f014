/*
 * Guarded section that goes through each active context loaded from the starter's event store and
 * asks the starter's scheduler to schedule it with the value 1, returning null.
 */
package unnamed;

public final class EventDispatchTask implements ExecutionGuard.Section {
    public final WorkStarter starter;

    public EventDispatchTask(WorkStarter workStarter) {
        this.starter = workStarter;
    }

    @Override
    public final Object execute() {
        WorkStarter workStarter = this.starter;
        for (EventContext target : workStarter.eventStore.loadActiveContexts()) {
            workStarter.scheduler.schedule(target, 1);
        }
        return null;
    }
}
