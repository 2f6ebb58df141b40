// Stand-in for the Play services task completion source.
package tasks;

public final class TaskCompletionSource {
    public final Task task = new Task();
}
