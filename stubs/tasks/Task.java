// Stand-in for the Play services task: it completes with a result or an exception.
package tasks;

public class Task {
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public boolean isSuccessful() {
        return this.complete && !this.canceled && this.exception == null;
    }

    public Exception getException() {
        return this.exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
        this.complete = true;
    }

    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }
}
