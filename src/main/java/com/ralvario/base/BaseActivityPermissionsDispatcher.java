/*
 * Runs four BaseActivity actions only once their Android runtime permissions are held. Each
 * ...WithPermissionCheck method runs the action at once if the permission is already granted.
 * Otherwise it asks the system under a request code from 0 to 3. onRequestPermissionsResult then
 * maps that code back to the action or to its failure callback. Only the call-phone flow keeps
 * state between asking and the answer: a static pending request holding the number. The answer
 * reaches these actions only if the activity passes its onRequestPermissionsResult to this class.
 */
package com.ralvario.base;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class BaseActivityPermissionsDispatcher {
    /**
     * Request codes here are 0 to 3, so they do not overlap the fragment dispatcher's 4 to 7. A
     * result passed to the wrong switch falls into its default branch and does nothing.
     */
    private static final int REQUEST_REQUESTCALLPHONE = 0;

    /**
     * Holds the phone number from the moment permission is asked until the result arrives. Because
     * it is static, only one call request can be pending. A second request made before the answer
     * replaces the first number.
     */
    private static GrantableRequest PENDING_REQUESTCALLPHONE;

    private static final String[] PERMISSION_REQUESTCALLPHONE = new String[]{"android.permission.CALL_PHONE"};

    private static final int REQUEST_REQUESTCAMERA = 1;

    private static final String[] PERMISSION_REQUESTCAMERA = new String[]{"android.permission.CAMERA"};

    private static final int REQUEST_REQUESTCAMERAANDREAD = 2;

    /**
     * Both entries are asked together, and verifyPermissions must pass for the whole result array.
     * If either one is denied, only requestCameraAndReadFail runs.
     */
    private static final String[] PERMISSION_REQUESTCAMERAANDREAD = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

    private static final int REQUEST_REQUESTWRITE = 3;

    private static final String[] PERMISSION_REQUESTWRITE = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private BaseActivityPermissionsDispatcher() {
    }

    static void requestWriteWithPermissionCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTWRITE)) {
            target.requestWrite();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTWRITE, REQUEST_REQUESTWRITE);
        }
    }

    /**
     * If CALL_PHONE is already held, the number is dialed straight away and no pending request is
     * created. Otherwise the number is parked in PENDING_REQUESTCALLPHONE so the result handler
     * can dial it later.
     */
    static void requestCallPhoneWithPermissionCheck(BaseActivity target, String phone) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTCALLPHONE)) {
            target.requestCallPhone(phone);
        } else {
            PENDING_REQUESTCALLPHONE = new BaseActivityRequestCallPhonePermissionRequest(target, phone);
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTCALLPHONE, REQUEST_REQUESTCALLPHONE);
        }
    }

    static void requestCameraWithPermissionCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTCAMERA)) {
            target.requestCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTCAMERA, REQUEST_REQUESTCAMERA);
        }
    }

    static void requestCameraAndReadWithPermissionCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTCAMERAANDREAD)) {
            target.requestCameraAndRead();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTCAMERAANDREAD, REQUEST_REQUESTCAMERAANDREAD);
        }
    }

    /**
     * Example: code 3 with a granted result calls requestWrite, and the same code with a denied
     * result calls requestWritePermissionFail. Any code outside 0 to 3 is ignored. The camera and
     * write branches rerun the action itself instead of a stored request, because they carry no
     * arguments.
     */
    static void onRequestPermissionsResult(BaseActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_REQUESTCALLPHONE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_REQUESTCALLPHONE != null) {
                        PENDING_REQUESTCALLPHONE.grant();
                    }
                } else {
                    target.requestCallPhonePermissionFail();
                }
                // Cleared on both grant and denial, so a later result cannot dial a number from an
                // earlier request.
                PENDING_REQUESTCALLPHONE = null;
                break;
            case REQUEST_REQUESTCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestCamera();
                } else {
                    target.requestCameraPermissionFail();
                }
                break;
            case REQUEST_REQUESTCAMERAANDREAD:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestCameraAndRead();
                } else {
                    target.requestCameraAndReadFail();
                }
                break;
            case REQUEST_REQUESTWRITE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestWrite();
                } else {
                    target.requestWritePermissionFail();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Carries the number for a pending call. It refers to the activity only weakly, so the static
     * pending field does not keep the activity alive. Each callback returns quietly if the
     * activity is already gone. Of the three callbacks, this class calls only grant.
     */
    private static final class BaseActivityRequestCallPhonePermissionRequest implements GrantableRequest {
        private final WeakReference<BaseActivity> weakTarget;

        private final String phone;

        private BaseActivityRequestCallPhonePermissionRequest(BaseActivity target, String phone) {
            this.weakTarget = new WeakReference<>(target);
            this.phone = phone;
        }

        @Override
        public void proceed() {
            BaseActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTCALLPHONE, REQUEST_REQUESTCALLPHONE);
        }

        @Override
        public void cancel() {
            BaseActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.requestCallPhonePermissionFail();
        }

        @Override
        public void grant() {
            BaseActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.requestCallPhone(phone);
        }
    }
}
