// Stand-in for the support library's Toolbar presenter of an expanded action view.
package widget;

import menu.ExpandableMenuItem;

public class ExpandedMenuPresenter {
    public ExpandableMenuItem currentItem;
}
