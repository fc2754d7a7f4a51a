/*
 * Connects a PersonalFragment to its inflated layout. The constructor finds each of the six
 * required views, casts it into the matching field, and gives it a click listener that forwards to
 * the fragment's onClick. Each clickable view is also kept in a private field so that unbind can
 * remove its listener. unbind then nulls the fragment's fields and those references, and a second
 * call throws.
 */
package com.lorbeto.wenruishushi.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; this is how a repeated unbind is detected.
   */
  private PersonalFragment target;

  /**
   * Holds the profile_image view only so its click listener can be cleared in unbind.
   */
  private View view2131296790;

  private View view2131297137;

  private View view2131297254;

  private View view2131297399;

  private View view2131297536;

  private View view2131297618;

  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    // Reused for each lookup below; each result is copied into its own field before the next
    // lookup overwrites it.
    View view;
    // findRequiredView throws when the id is absent from source, and castView throws when the view
    // is not the named class, so a mismatched layout fails here rather than on a later click.
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'profileImage' and method 'onClick'");
    target.profileImage = Utils.castView(view, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    view2131296790 = view;
    // DebouncingOnClickListener ignores a further click until the previous one has been handled on
    // the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userName_text, "field 'userNameText' and method 'onClick'");
    target.userNameText = Utils.castView(view, R.id.userName_text, "field 'userNameText'", TextView.class);
    view2131297254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_text, "field 'helpText' and method 'onClick'");
    target.helpText = Utils.castView(view, R.id.help_text, "field 'helpText'", TextView.class);
    view2131297137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_text, "field 'setText' and method 'onClick'");
    target.setText = Utils.castView(view, R.id.set_text, "field 'setText'", TextView.class);
    view2131297399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xcbd_id, "field 'xcbdId' and method 'onClick'");
    target.xcbdId = Utils.castView(view, R.id.xcbd_id, "field 'xcbdId'", TextView.class);
    view2131297536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.suggestions, "field 'suggestions' and method 'onClick'");
    target.suggestions = Utils.castView(view, R.id.suggestions, "field 'suggestions'", TextView.class);
    view2131297618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so the fields below are
    // still released, while any later unbind finds null and throws.
    PersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImage = null;
    target.userNameText = null;
    target.helpText = null;
    target.setText = null;
    target.xcbdId = null;
    target.suggestions = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the fragment,
    // which would otherwise stay reachable from these views.
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131297254.setOnClickListener(null);
    view2131297254 = null;
    view2131297137.setOnClickListener(null);
    view2131297137 = null;
    view2131297399.setOnClickListener(null);
    view2131297399 = null;
    view2131297536.setOnClickListener(null);
    view2131297536 = null;
    view2131297618.setOnClickListener(null);
    view2131297618 = null;
  }
}
