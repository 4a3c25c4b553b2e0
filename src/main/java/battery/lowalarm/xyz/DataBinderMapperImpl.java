/*
 * Turns Android layout resource ids into binding objects. A static table maps each of twelve
 * R.layout ids to a small local constant. getDataBinder switches on that constant, checks the root
 * view's tag against the expected "layout/<name>_0" string and builds the matching binding class.
 * Eight layouts pass the view straight to a binding constructor. Four others collect child views
 * with BindingBase.mapBindings, construct the binding, reset the root tag, attach the root view
 * and invalidate. An unknown layout id yields null, a mismatched tag raises
 * IllegalArgumentException and a missing tag raises RuntimeException.
 */
package battery.lowalarm.xyz;

import app.binding.BinderMapper;
import app.binding.BindingBase;

import app.ui.binding.AlarmBinding;
import app.ui.binding.AlarmDetailBinding;
import app.ui.binding.ChooseLanguageBinding;
import binding.DialogAskPermissionAgainBinding;
import binding.DialogAskSaveBinding;
import binding.DialogIntroQuickAccessBinding;
import binding.FragmentChooseLanguageBinding;
import app.ui.binding.LoadingAdsBinding;
import binding.NewHomeBinding;
import binding.FragmentBlankBinding;
import binding.OnBoardingBinding;
import app.ui.binding.WaveLoadingBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import battery.lowalarm.xyz.nn.RichText;
import battery.lowalarm.xyz.nn.RichView;

import java.util.ArrayList;
import java.util.List;

import me.itangqi.waveloadingview.WaveLoadingView;

public class DataBinderMapperImpl extends BinderMapper {

    /**
     * The constants start at 1 because SparseIntArray.get returns 0 for a missing key. Keeping 0
     * unused lets getDataBinder treat a result of 0 as "layout not handled here".
     */
    private static final int LAYOUT_ACTIVITYALARM = 1;

    private static final int LAYOUT_ACTIVITYALARMDETAIL = 2;

    private static final int LAYOUT_ACTIVITYCHOOSELANGUAGE = 3;

    private static final int LAYOUT_ACTIVITYLOADINGADS = 4;

    private static final int LAYOUT_ACTIVITYMAINBATTERY = 5;

    private static final int LAYOUT_ACTIVITYONBOARDING = 6;

    private static final int LAYOUT_DIALOGASKPERMISSIONAGAIN = 7;

    private static final int LAYOUT_DIALOGASKSAVE = 8;

    private static final int LAYOUT_DIALOGINTROQUICKACCESS = 9;

    private static final int LAYOUT_FRAGMENTCHOOSELANGUAGE = 10;

    private static final int LAYOUT_NEWHOME = 11;

    private static final int LAYOUT_FRAGMENTBLANK = 12;

    /**
     * Keys are R.layout ids and values are the constants above. The capacity of 12 matches the
     * twelve entries put below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

    static {
        // Each key must be a distinct R.layout id. A repeated key would overwrite the earlier
        // entry, and that layout would then reach the wrong switch case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm, LAYOUT_ACTIVITYALARM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_detail, LAYOUT_ACTIVITYALARMDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_language, LAYOUT_ACTIVITYCHOOSELANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loading_ads, LAYOUT_ACTIVITYLOADINGADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_battery, LAYOUT_ACTIVITYMAINBATTERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ask_permission_again, LAYOUT_DIALOGASKPERMISSIONAGAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ask_save, LAYOUT_DIALOGASKSAVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intro_quick_access, LAYOUT_DIALOGINTROQUICKACCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_language, LAYOUT_FRAGMENTCHOOSELANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_home, LAYOUT_NEWHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blank, LAYOUT_FRAGMENTBLANK);
    }

    /**
     * Returns a new one-element list on every call, holding a fresh instance of the androidx base
     * adapters mapper.
     */
    @Override
    public final List<BinderMapper> getDependencies() {
        ArrayList<BinderMapper> result = new ArrayList<BinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final BindingBase getDataBinder(View view, int layoutId) {
        // An id that is not in the table comes back as 0. For example, R.layout.activity_alarm
        // gives 1, while an unrelated layout id gives 0 and skips straight to the final return
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read and null-checked once, before the switch, so every case below can
            // compare it without its own null check.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYALARM: {
                    // The match is an exact String.equals on the tag, so a tag belonging to any
                    // other layout or suffix falls through to the throw below.
                    if ("layout/activity_alarm_0".equals(tag)) {
                        return new AlarmBinding(view);
                    }
                    // Each case throws with the received tag in the message, so a view inflated
                    // from the wrong layout fails here instead of producing a binding of the wrong
                    // type.
                    throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYALARMDETAIL: {
                    if ("layout/activity_alarm_detail_0".equals(tag)) {
                        return new AlarmDetailBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_alarm_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHOOSELANGUAGE: {
                    if ("layout/activity_choose_language_0".equals(tag)) {
                        return new ChooseLanguageBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_choose_language is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOADINGADS: {
                    if ("layout/activity_loading_ads_0".equals(tag)) {
                        return new LoadingAdsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_loading_ads is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAINBATTERY: {
                    if ("layout/activity_main_battery_0".equals(tag)) {
                        // The activity_main_battery layout is bound by WaveLoadingBinding, so a
                        // caller passing that layout id gets this class back.
                        return new WaveLoadingBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_battery is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYONBOARDING: {
                    if ("layout/activity_on_boarding_0".equals(tag)) {
                        return new OnBoardingBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGASKPERMISSIONAGAIN: {
                    if ("layout/dialog_ask_permission_again_0".equals(tag)) {
                        return new DialogAskPermissionAgainBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ask_permission_again is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGASKSAVE: {
                    if ("layout/dialog_ask_save_0".equals(tag)) {
                        // Map the child views and build the binding in place
                        Object[] bindings = BindingBase.mapBindings(view, 4, DialogAskSaveBinding.viewsWithIds);
                        // The code reads indexes 0 to 3 of the array, so the mapBindings count of
                        // 4 must cover them. Each cast throws ClassCastException if the view at
                        // that index has a different type.
                        TextView firstText = (TextView) bindings[2];
                        RichView richView = (RichView) bindings[1];
                        TextView secondText = (TextView) bindings[3];
                        // Only the root and the text views at indexes 2 and 3 go to the
                        // constructor. Index 1 is still cast to RichView, so that view must be a
                        // RichView.
                        DialogAskSaveBinding binding = new DialogAskSaveBinding(view, firstText, secondText);
                        // The flags are -1 (all bits) while the binding is wired up. They drop to
                        // 1 only after the root tag is reset and setRootView has run.
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag("layout/dialog_ask_save_0");
                        // The tag on bindings[0] is set back to the layout string before
                        // setRootView runs, and the later flag write comes after both.
                        binding.setRootView(view);
                        // The write happens under the binding's own monitor, before invalidateAll is called.
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        // invalidateAll runs last, once the flags are 1 and the root view is
                        // attached, and the finished binding is returned.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_ask_save is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGINTROQUICKACCESS: {
                    if ("layout/dialog_intro_quick_access_0".equals(tag)) {
                        // This follows the same sequence as dialog_ask_save. Only the text view at
                        // index 3 goes to the constructor, while indexes 1 and 2 are cast but not
                        // passed.
                        Object[] bindings = BindingBase.mapBindings(view, 4, DialogIntroQuickAccessBinding.viewsWithIds);
                        TextView firstText = (TextView) bindings[2];
                        RichView richView = (RichView) bindings[1];
                        TextView secondText = (TextView) bindings[3];
                        DialogIntroQuickAccessBinding binding = new DialogIntroQuickAccessBinding(view, secondText);
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag("layout/dialog_intro_quick_access_0");
                        binding.setRootView(view);
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_intro_quick_access is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHOOSELANGUAGE: {
                    if ("layout/fragment_choose_language_0".equals(tag)) {
                        // Here the root at index 0 is a LinearLayout, and the constructor takes
                        // the views at indexes 3, 1 and 2 in that order: frame, rich text,
                        // recycler.
                        Object[] bindings = BindingBase.mapBindings(view, 4, FragmentChooseLanguageBinding.viewsWithIds);
                        FrameLayout frameLayout = (FrameLayout) bindings[3];
                        RichText richText = (RichText) bindings[1];
                        RecyclerView recyclerView = (RecyclerView) bindings[2];
                        FragmentChooseLanguageBinding binding = new FragmentChooseLanguageBinding(view, frameLayout, richText, recyclerView);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag("layout/fragment_choose_language_0");
                        binding.setRootView(view);
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_choose_language is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWHOME: {
                    if ("layout/new_home_0".equals(tag)) {
                        // This layout maps ten slots, indexes 0 to 9. Index 0 is the
                        // RelativeLayout root and index 1 is the WaveLoadingView.
                        Object[] bindings = BindingBase.mapBindings(view, 10, NewHomeBinding.viewsWithIds);
                        RelativeLayout relativeLayout = (RelativeLayout) bindings[9];
                        FrameLayout frameLayout = (FrameLayout) bindings[8];
                        RecyclerView recyclerView = (RecyclerView) bindings[7];
                        TextView firstText = (TextView) bindings[3];
                        TextView secondText = (TextView) bindings[6];
                        TextView thirdText = (TextView) bindings[2];
                        TextView fourthText = (TextView) bindings[4];
                        TextView fifthText = (TextView) bindings[5];
                        WaveLoadingView waveLoadingView = (WaveLoadingView) bindings[1];
                        // Only the FrameLayout at index 8 goes to the constructor. The remaining
                        // casts still have to succeed for the binding to be built.
                        NewHomeBinding binding = new NewHomeBinding(view, frameLayout);
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag("layout/new_home_0");
                        binding.setRootView(view);
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for new_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBLANK: {
                    if ("layout/fragment_blank_0".equals(tag)) {
                        // Like the other simple cases, fragment_blank hands the view directly to
                        // its binding constructor without mapBindings.
                        return new FragmentBlankBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_blank is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is missing from the table, because every matched case
        // either returns or throws.
        return null;
    }

    @Override
    public final BindingBase getDataBinderForViews(View[] views, int layoutId) {
        // The empty check runs first, so views[0] below always exists.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout, only the tag of the first view is checked, and an untagged first
        // view raises RuntimeException.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path through this method that does not throw returns null, whether the layout id
        // is known or not.
        return null;
    }

}
