// Stand-in for a support-library view whose click handling was merged into MultiClickListener kind 3.
package actions;

public interface ClickTarget {
    void handleClick();
}
