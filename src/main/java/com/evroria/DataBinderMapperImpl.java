/*
 * Turns an inflated root view and a layout resource id into the generated binding object for one
 * of this app's data-binding layouts. The static table converts the layout id into a small index.
 * getDataBinder switches on that index, checks that the view's tag is the expected layout tag
 * string, and constructs the binding around the view. Layout ids absent from the table yield null,
 * and collectDependencies names one further mapper from the androidx base adapters library. The
 * table is filled once during class initialization and is only read afterwards; the remaining
 * overrides return fixed answers.
 */
package com.evroria;

import app.util.JsonUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.AccountDeleteBinding;
import app.binding.AddCloseUpPhotoBinding;
import app.binding.AddPhotosBinding;
import app.binding.AvatarCreationBinding;
import app.binding.AvatarTimerBinding;
import app.binding.BoundTitleSubtitleBinding;
import app.binding.ButtonRowBinding;
import app.binding.ChoiceDialogBinding;
import app.binding.ContainerBinding;
import app.binding.DialogActionBinding;
import app.binding.DialogActionsBinding;
import app.binding.DownloadStatusBinding;
import app.binding.ErrorDialogBinding;
import app.binding.FragmentAddCloseUpPhotoBinding;
import app.binding.FragmentUploadPhotosExitDialogBinding;
import app.binding.HelpBinding;
import app.binding.IconTopBinding;
import app.binding.ImageAccountBinding;
import app.binding.ImageOverlayBinding;
import app.binding.ImageResourceBinding;
import app.binding.ImageResourceBinding2;
import app.binding.ImageTitleBinding;
import app.binding.LoadingOverlayBinding;
import app.binding.RateAppBinding;
import app.binding.SelectImageItemBinding;
import app.binding.SelfieCaptureBinding;
import app.binding.SplashStatusBinding;
import app.binding.StatusProgressBinding;
import app.binding.TitleBinding;
import app.binding.TitledButtonsBinding;
import app.binding.TryNowBinding;
import app.binding.UpdateBannerBinding;
import app.binding.UploadPhotosBinding;
import app.binding.UploadProgressBinding;
import app.binding.VideoSplashBinding;

/**
 * All overrides here are final and read only the static table, so an instance keeps no state of
 * its own and any two instances answer identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout resource id to a case index of the switch in getDataBinder. The capacity of 35 matches
     * the 35 entries added below, so the array does not need to grow while the static block runs.
     */
    public static final SparseIntArray layoutIdToTagIndex = new SparseIntArray(35);

    static {
        // Each index here must equal the case that builds the binding for the same layout.
        // Renumbering an entry without moving its case makes getDataBinder build the wrong binding or throw
        // the invalid-tag error for a valid layout.
        layoutIdToTagIndex.put(R.layout.activity_a_i_face_swap, 1);
        // Indices rise by one in table order, so the position of a put matches the case number
        // that handles it, which makes a skipped or doubled index easy to spot.
        layoutIdToTagIndex.put(R.layout.activity_main, 2);
        layoutIdToTagIndex.put(R.layout.activity_new_onboarding, 3);
        layoutIdToTagIndex.put(R.layout.activity_splash, 4);
        layoutIdToTagIndex.put(R.layout.activity_try_now_flow_actity, 5);
        layoutIdToTagIndex.put(R.layout.bottom_sheet_confirm_exit_upload_photo, 6);
        layoutIdToTagIndex.put(R.layout.bottom_sheet_downloading_resource, 7);
        layoutIdToTagIndex.put(R.layout.bottom_sheet_force_update_app, 8);
        layoutIdToTagIndex.put(R.layout.bottom_sheet_image_generation_error, 9);
        layoutIdToTagIndex.put(R.layout.bottom_sheet_image_upload_condition_error, 10);
        layoutIdToTagIndex.put(R.layout.bottom_sheet_model_not_created, 11);
        layoutIdToTagIndex.put(R.layout.bottom_sheet_need_help, 12);
        layoutIdToTagIndex.put(R.layout.bottom_sheet_password_change_successfully_change_password, 13);
        layoutIdToTagIndex.put(R.layout.bottom_sheet_server_down, 14);
        layoutIdToTagIndex.put(R.layout.bottom_sheet_upload_assets_error, 15);
        layoutIdToTagIndex.put(R.layout.bottomsheet_confirm_exit, 16);
        layoutIdToTagIndex.put(R.layout.bottomsheet_confirm_exit_app, 17);
        layoutIdToTagIndex.put(R.layout.bottomsheet_confirm_logout, 18);
        layoutIdToTagIndex.put(R.layout.bottomsheet_delete_account, 19);
        layoutIdToTagIndex.put(R.layout.bottomsheet_delete_images, 20);
        layoutIdToTagIndex.put(R.layout.bottomsheet_give_rating, 21);
        layoutIdToTagIndex.put(R.layout.bottomsheet_rate_your_experience, 22);
        layoutIdToTagIndex.put(R.layout.empty_items_layout, 23);
        layoutIdToTagIndex.put(R.layout.fragment_click_selfie_guideline, 24);
        layoutIdToTagIndex.put(R.layout.fragment_click_selfy_image, 25);
        layoutIdToTagIndex.put(R.layout.fragment_creating_avatars, 26);
        layoutIdToTagIndex.put(R.layout.fragment_creating_model, 27);
        layoutIdToTagIndex.put(R.layout.fragment_image_picker, 28);
        layoutIdToTagIndex.put(R.layout.fragment_upload_photos, 29);
        layoutIdToTagIndex.put(R.layout.fragment_upload_selfi_image, 30);
        layoutIdToTagIndex.put(R.layout.item_photo_picker, 31);
        layoutIdToTagIndex.put(R.layout.item_try_now_image_item_layout, 32);
        layoutIdToTagIndex.put(R.layout.item_try_now_image_selfie_item_layout, 33);
        layoutIdToTagIndex.put(R.layout.item_upload_photo, 34);
        // The last index, 35, is also the largest case label. A new layout needs both a put with
        // 36 here and a matching case 36 in getDataBinder, or its lookups fall through to the
        // default null return.
        layoutIdToTagIndex.put(R.layout.try_now_guidline_for_image_upload, 35);
    }

    /**
     * Resolves the binding for a single root view. The layout id i is looked up in the table, the
     * view's tag is required, and the tag must equal the string that the case expects before the
     * binding is built around the view; component is not read. For example, i =
     * R.layout.activity_main gives index 2, and a view tagged "layout/activity_main_0" returns a
     * new ContainerBinding, while any other non-null tag throws IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // SparseIntArray.get returns 0 for a key that was never put, and every stored index is at
        // least 1, so 0 means the layout is not one of the 35 handled by this mapper.
        int i3 = layoutIdToTagIndex.get(i);
        // Unknown layouts skip the tag check entirely and return null below, so a view without a
        // tag only fails when its layout id is in the table.
        if (i3 > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // Thrown before any case is chosen, because a null tag could match none of the
                // expected strings and would otherwise reach a less specific error.
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag, the layout name written as layout/<name>_0, so a
            // view carrying another layout's tag under this id is rejected instead of being bound
            // to the wrong class.
            switch (i3) {
                case 1:
                    // equals is called on the string literal, not on tag, so a tag of any type can
                    // be compared without a cast; a tag that is not a String never matches and
                    // reaches the throw.
                    if ("layout/activity_a_i_face_swap_0".equals(tag)) {
                        return new LoadingOverlayBinding(view);
                    }
                    // The exception text is built by JsonUtils.join from the fixed message and the
                    // received tag, so the value that failed the comparison appears in the error.
                    throw new IllegalArgumentException(JsonUtils.join("The tag for activity_a_i_face_swap is invalid. Received: ", tag));
                case 2:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ContainerBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for activity_main is invalid. Received: ", tag));
                case 3:
                    if ("layout/activity_new_onboarding_0".equals(tag)) {
                        return new SplashStatusBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for activity_new_onboarding is invalid. Received: ", tag));
                case 4:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new VideoSplashBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for activity_splash is invalid. Received: ", tag));
                case 5:
                    if ("layout/activity_try_now_flow_actity_0".equals(tag)) {
                        return new StatusProgressBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for activity_try_now_flow_actity is invalid. Received: ", tag));
                case 6:
                    if ("layout/bottom_sheet_confirm_exit_upload_photo_0".equals(tag)) {
                        // The binding class name need not echo the layout name:
                        // bottom_sheet_confirm_exit_upload_photo builds
                        // FragmentUploadPhotosExitDialogBinding. To learn which binding a layout
                        // yields, read this switch and not the names.
                        return new FragmentUploadPhotosExitDialogBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for bottom_sheet_confirm_exit_upload_photo is invalid. Received: ", tag));
                case 7:
                    if ("layout/bottom_sheet_downloading_resource_0".equals(tag)) {
                        return new DownloadStatusBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for bottom_sheet_downloading_resource is invalid. Received: ", tag));
                case 8:
                    if ("layout/bottom_sheet_force_update_app_0".equals(tag)) {
                        return new UpdateBannerBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for bottom_sheet_force_update_app is invalid. Received: ", tag));
                case 9:
                    if ("layout/bottom_sheet_image_generation_error_0".equals(tag)) {
                        // This case returns DialogActionBinding, while case 16 returns
                        // DialogActionsBinding; the names differ by one letter but belong to
                        // different layouts.
                        return new DialogActionBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for bottom_sheet_image_generation_error is invalid. Received: ", tag));
                case 10:
                    if ("layout/bottom_sheet_image_upload_condition_error_0".equals(tag)) {
                        return new ImageTitleBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for bottom_sheet_image_upload_condition_error is invalid. Received: ", tag));
                case 11:
                    if ("layout/bottom_sheet_model_not_created_0".equals(tag)) {
                        return new TryNowBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for bottom_sheet_model_not_created is invalid. Received: ", tag));
                case 12:
                    if ("layout/bottom_sheet_need_help_0".equals(tag)) {
                        return new HelpBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for bottom_sheet_need_help is invalid. Received: ", tag));
                case 13:
                    if ("layout/bottom_sheet_password_change_successfully_change_password_0".equals(tag)) {
                        return new TitleBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for bottom_sheet_password_change_successfully_change_password is invalid. Received: ", tag));
                case 14:
                    if ("layout/bottom_sheet_server_down_0".equals(tag)) {
                        return new BoundTitleSubtitleBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for bottom_sheet_server_down is invalid. Received: ", tag));
                case 15:
                    if ("layout/bottom_sheet_upload_assets_error_0".equals(tag)) {
                        return new ErrorDialogBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for bottom_sheet_upload_assets_error is invalid. Received: ", tag));
                case 16:
                    if ("layout/bottomsheet_confirm_exit_0".equals(tag)) {
                        // DialogActionsBinding belongs only to bottomsheet_confirm_exit; swapping
                        // it with the DialogActionBinding of case 9 would bind the other layout's
                        // views.
                        return new DialogActionsBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for bottomsheet_confirm_exit is invalid. Received: ", tag));
                case 17:
                    if ("layout/bottomsheet_confirm_exit_app_0".equals(tag)) {
                        return new TitledButtonsBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for bottomsheet_confirm_exit_app is invalid. Received: ", tag));
                case 18:
                    if ("layout/bottomsheet_confirm_logout_0".equals(tag)) {
                        return new ButtonRowBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for bottomsheet_confirm_logout is invalid. Received: ", tag));
                case 19:
                    if ("layout/bottomsheet_delete_account_0".equals(tag)) {
                        return new AccountDeleteBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for bottomsheet_delete_account is invalid. Received: ", tag));
                case 20:
                    if ("layout/bottomsheet_delete_images_0".equals(tag)) {
                        return new ImageAccountBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for bottomsheet_delete_images is invalid. Received: ", tag));
                case 21:
                    if ("layout/bottomsheet_give_rating_0".equals(tag)) {
                        return new RateAppBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for bottomsheet_give_rating is invalid. Received: ", tag));
                case 22:
                    if ("layout/bottomsheet_rate_your_experience_0".equals(tag)) {
                        return new ChoiceDialogBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for bottomsheet_rate_your_experience is invalid. Received: ", tag));
                case 23:
                    if ("layout/empty_items_layout_0".equals(tag)) {
                        return new IconTopBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for empty_items_layout is invalid. Received: ", tag));
                case 24:
                    if ("layout/fragment_click_selfie_guideline_0".equals(tag)) {
                        return new AddCloseUpPhotoBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for fragment_click_selfie_guideline is invalid. Received: ", tag));
                case 25:
                    if ("layout/fragment_click_selfy_image_0".equals(tag)) {
                        return new SelfieCaptureBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for fragment_click_selfy_image is invalid. Received: ", tag));
                case 26:
                    if ("layout/fragment_creating_avatars_0".equals(tag)) {
                        return new AvatarTimerBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for fragment_creating_avatars is invalid. Received: ", tag));
                case 27:
                    if ("layout/fragment_creating_model_0".equals(tag)) {
                        return new AvatarCreationBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for fragment_creating_model is invalid. Received: ", tag));
                case 28:
                    if ("layout/fragment_image_picker_0".equals(tag)) {
                        return new AddPhotosBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for fragment_image_picker is invalid. Received: ", tag));
                case 29:
                    if ("layout/fragment_upload_photos_0".equals(tag)) {
                        return new UploadProgressBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for fragment_upload_photos is invalid. Received: ", tag));
                case 30:
                    if ("layout/fragment_upload_selfi_image_0".equals(tag)) {
                        // FragmentAddCloseUpPhotoBinding is tied to fragment_upload_selfi_image,
                        // while AddCloseUpPhotoBinding in case 24 is tied to
                        // fragment_click_selfie_guideline; each case must keep its own class.
                        return new FragmentAddCloseUpPhotoBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for fragment_upload_selfi_image is invalid. Received: ", tag));
                case 31:
                    if ("layout/item_photo_picker_0".equals(tag)) {
                        return new SelectImageItemBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for item_photo_picker is invalid. Received: ", tag));
                case 32:
                    if ("layout/item_try_now_image_item_layout_0".equals(tag)) {
                        // ImageResourceBinding serves item_try_now_image_item_layout, and
                        // ImageResourceBinding2 in the next case serves the selfie variant; the
                        // two cases are kept apart by their tags.
                        return new ImageResourceBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for item_try_now_image_item_layout is invalid. Received: ", tag));
                case 33:
                    if ("layout/item_try_now_image_selfie_item_layout_0".equals(tag)) {
                        return new ImageResourceBinding2(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for item_try_now_image_selfie_item_layout is invalid. Received: ", tag));
                case 34:
                    if ("layout/item_upload_photo_0".equals(tag)) {
                        return new ImageOverlayBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for item_upload_photo is invalid. Received: ", tag));
                case 35:
                    if ("layout/try_now_guidline_for_image_upload_0".equals(tag)) {
                        return new UploadPhotosBinding(view);
                    }
                    throw new IllegalArgumentException(JsonUtils.join("The tag for try_now_guidline_for_image_upload is invalid. Received: ", tag));
                default:
                    // Reached only if an index outside 1 to 35 is put into the table without a
                    // matching case; the lookup then returns null instead of throwing.
                    return null;
            }
        }
        // Reached for any layout id missing from the table, for example 0 or a layout not listed
        // in the static block. No tag is read in that case.
        return null;
    }

    /**
     * Returns the mappers that this one depends on. The list holds exactly one entry, the base
     * adapters mapper from the androidx data binding library.
     */
    @Override
    public final List collectDependencies() {
        // Capacity 1 matches the single mapper added below, so the list never grows.
        ArrayList arrayList = new ArrayList(1);
        // A new mapper instance is created on every call, and nothing is cached in this class.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Handles layouts whose binding spans several root views. It validates the first view's tag
     * for known layouts but never builds a binding, so every call that does not throw returns
     * null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        // The conditions short-circuit from left to right: an empty array never reaches
        // viewArr[0], and a layout id missing from the table skips the tag read. Only the first
        // view's tag is checked; later views are not examined.
        if (viewArr.length != 0 && layoutIdToTagIndex.get(i) > 0 && viewArr[0].getTag() == null) {
            // Uses the same message as the single-view overload, so a missing tag reports alike
            // whichever overload was called.
            throw new RuntimeException("view must have a tag");
        }
        // Even a known layout whose first view has a tag ends here with null. For example, a
        // one-element array for R.layout.activity_main with a tagged view returns null, not a
        // ContainerBinding.
        return null;
    }

    // No binding is looked up by tag alone and no layout declares a variable.
    @Override
    public final int getLayoutId(String tag) {
        // Returns 0 for every tag, null included, so a reverse lookup from a tag string to a
        // layout id always misses here.
        return 0;
    }

    /**
     * Maps a binding variable id to its name, and here it answers the same for every input.
     */
    @Override
    public final String convertBrIdToString(int id) {
        // Returns null for every id, including 0 and negative values, so this mapper gives no id a
        // readable name.
        return null;
    }
}
