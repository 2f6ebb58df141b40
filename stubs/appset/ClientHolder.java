// Stand-in for the Play services app set ID client: it answers with an ID of its own. fallback is
// the client asked when this one can't answer.
package appset;

import java.util.UUID;

import tasks.Task;

public class ClientHolder {
    public final String id = UUID.randomUUID().toString();
    public Object fallback;

    public Task requestInfo() {
        Task task = new Task();
        task.setResult(this.id);
        return task;
    }
}
