// Stand-in for the support library's Toolbar: only its expanded action view presenter.
package androidx.appcompat.widget;

import widget.ExpandedMenuPresenter;

public class Toolbar {
    public ExpandedMenuPresenter mExpandedMenuPresenter;
}
