// Stand-in for the ads SDK's overlay session, which sends its events to the ad's JavaScript.
package overlay;

import java.util.HashMap;

public class SessionState {
    public String sessionId;
    public Object sessionData;
    public boolean opened;

    public void sendEvent(String name, HashMap params) {
    }
}
