/*
 * One click listener class serves five unrelated owners, chosen by the kind fixed at construction.
 * Kind 0 returns MainActivity from the player view to the song list, and kind 1 posts message 1
 * for a dialog to its handler. Kind 2 marks an overlay closed and finishes its activity, kind 3
 * forwards to a ClickTarget, and any other value collapses a Toolbar's expanded action view. The
 * owner must have the type its kind casts to, or onClick throws ClassCastException.
 */
package app.player;

import actions.ClickTarget;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.dalvidor.Lagu_Anak_Favorites.MainActivity;

import dialog.DialogController;

import menu.ExpandableMenuItem;

import overlay.OverlayController;

import widget.ExpandedMenuPresenter;

public final class MultiClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;

    public MultiClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MainActivity activity = (MainActivity) this.owner;
                // This undoes the player view shown by TrackClickListener and resets stopFlag to
                // 0. mediaPlayer is null until a track was tapped, or when its audio could not be
                // prepared.
                if (activity.mediaPlayer != null) {
                    activity.mediaPlayer.stop();
                }
                // Previous and next are re-enabled before being hidden, so they respond when a
                // later track tap makes them visible again.
                activity.previousButton.setEnabled(true);
                activity.nextButton.setEnabled(true);
                activity.stopFlag = 0;
                activity.backwardButton.setVisibility(View.GONE);
                activity.forwardButton.setVisibility(View.GONE);
                activity.playButton.setVisibility(View.GONE);
                activity.pauseButton.setVisibility(View.GONE);
                activity.nextButton.setVisibility(View.GONE);
                activity.previousButton.setVisibility(View.GONE);
                activity.stopButton.setVisibility(View.GONE);
                activity.playerLayout.setVisibility(View.GONE);
                activity.seekBar.setVisibility(View.GONE);
                activity.songList.setVisibility(View.VISIBLE);
                activity.coverImage.setVisibility(View.GONE);
                activity.tableLayout.setVisibility(View.GONE);
                break;
            }
            case 1:
                DialogController holder = (DialogController) this.owner;
                // The dialog travels as the message's obj with what set to 1, so the handling runs
                // later on the handler's thread rather than inside this click.
                holder.handler.obtainMessage(1, holder.dialog).sendToTarget();
                break;

            case 2: {
                OverlayController state = (OverlayController) this.owner;
                // closeState is written before finish() is called, so it already holds 2 while the
                // activity shuts down.
                state.closeState = 2;
                state.activity.finish();
                break;
            }
            case 3: {
                ClickTarget comp = (ClickTarget) this.owner;
                comp.handleClick();
                break;
            }
            // Any kind above 3, or a negative one, lands here. The collapse happens only when the
            // toolbar has an expanded-menu presenter whose currentItem is set; otherwise the click
            // does nothing.
            default: {
                ExpandableMenuItem item = null;
                Toolbar toolbar = (Toolbar) this.owner;
                ExpandedMenuPresenter menu = toolbar.mExpandedMenuPresenter;
                if (menu != null) {
                    item = menu.currentItem;
                }
                if (item != null) {
                    item.collapseActionView();
                    break;
                }
                break;
            }
        }
    }
}
