// Stand-in for the Play services task continuation.
package tasks;

public interface CompletionListener {
    Object then(Task task);
}
