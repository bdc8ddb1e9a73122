/*
 * Adds nothing to BaseView; the profile photo presenter needs only its loading and error calls.
 */
package com.zaltaza.merlothealth.activityprofilephoto;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

public interface ProfilePhotoView extends BaseView {

}
