// Stand-in for the support library's menu item; collapsing closes an expanded action view.
package menu;

public class ExpandableMenuItem {
    public boolean expanded;

    public boolean collapseActionView() {
        boolean wasExpanded = this.expanded;
        this.expanded = false;
        return wasExpanded;
    }
}
