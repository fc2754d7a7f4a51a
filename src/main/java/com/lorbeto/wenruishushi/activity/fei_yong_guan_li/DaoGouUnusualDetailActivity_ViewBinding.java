/*
 * Looks up the views of DaoGouUnusualDetailActivity's layout, stores them in the activity's
 * fields, and sends submit-button taps to the activity's onViewClicked. The constructors fill
 * every field before returning, and unbind later sets the fields and the button listener back to
 * null. The one-argument form searches the activity window's decor view, so it needs the content
 * view to be set first, or the required lookups fail.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class DaoGouUnusualDetailActivity_ViewBinding implements Unbinder {
  private DaoGouUnusualDetailActivity target;

  /**
   * Kept only so that unbind can detach the submit button's listener, since this is the one view
   * here that gets a click handler.
   */
  private View view2131165704;

  public DaoGouUnusualDetailActivity_ViewBinding(DaoGouUnusualDetailActivity target) {
    // The decor view is the window's root, so each id below is searched across the whole inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public DaoGouUnusualDetailActivity_ViewBinding(final DaoGouUnusualDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view is not of the
    // given class, and the quoted text names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.outletsValues = Utils.findRequiredViewAsType(source, R.id.outlets_values, "field 'outletsValues'", TextView.class);
    target.addressValues = Utils.findRequiredViewAsType(source, R.id.address_values, "field 'addressValues'", TextView.class);
    target.nameValuesid = Utils.findRequiredViewAsType(source, R.id.name_valuesid, "field 'nameValuesid'", TextView.class);
    target.phoneValues = Utils.findRequiredViewAsType(source, R.id.phone_values, "field 'phoneValues'", TextView.class);
    target.actualNameValues = Utils.findRequiredViewAsType(source, R.id.actual_name_values, "field 'actualNameValues'", EditText.class);
    target.actualPhoneValues = Utils.findRequiredViewAsType(source, R.id.actual_phone_values, "field 'actualPhoneValues'", EditText.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
    target.shyjValues = Utils.findRequiredViewAsType(source, R.id.shyj_values, "field 'shyjValues'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", CheckBox.class);
    // The submit button is looked up only to attach the handler and is not assigned to any
    // activity field.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClicked'");
    view2131165704 = view;
    // The anonymous listener captures the final target, so taps reach the activity until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DaoGouUnusualDetailActivity target = this.target;
    // Because target is cleared on the first call, a second unbind fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.outletsValues = null;
    target.addressValues = null;
    target.nameValuesid = null;
    target.phoneValues = null;
    target.actualNameValues = null;
    target.actualPhoneValues = null;
    target.phoneView = null;
    target.shyjValues = null;
    target.state = null;

    // Clearing the listener drops the button's reference to the listener, which holds the
    // activity.
    view2131165704.setOnClickListener(null);
    view2131165704 = null;
  }
}
