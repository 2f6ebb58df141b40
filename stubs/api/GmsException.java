// Stand-in for the Play services API exception, which carries a status code.
package api;

public class GmsException extends Exception {
    public final Status status;

    public GmsException(int statusCode) {
        super(String.valueOf(statusCode));
        this.status = new Status(statusCode);
    }

    public static final class Status {
        public final int statusCode;

        public Status(int statusCode) {
            this.statusCode = statusCode;
        }
    }
}
