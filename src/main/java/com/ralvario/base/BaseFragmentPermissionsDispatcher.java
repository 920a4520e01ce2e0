/*
 * Runs four BaseFragment actions only once their Android runtime permissions are held. Each
 * ...WithPermissionCheck method checks the permission against the host activity. If it is held,
 * the fragment's action runs now; if not, the fragment asks under a request code from 4 to 7.
 * Because the fragment asks, the answer returns to the fragment's onRequestPermissionsResult,
 * which passes it to the switch here. Only the call-phone flow keeps state: a static pending
 * request holding the number until the answer arrives.
 */
package com.ralvario.base;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class BaseFragmentPermissionsDispatcher {
    /**
     * Codes 4 to 7 stay clear of the activity dispatcher's 0 to 3, so each switch handles only its
     * own requests.
     */
    private static final int REQUEST_REQUESTCALLPHONE = 4;

    /**
     * Only one call request can be pending at a time. A second request before the answer replaces
     * the stored number.
     */
    private static GrantableRequest PENDING_REQUESTCALLPHONE;

    private static final String[] PERMISSION_REQUESTCALLPHONE = new String[]{"android.permission.CALL_PHONE"};

    private static final int REQUEST_REQUESTCAMERA = 5;

    private static final String[] PERMISSION_REQUESTCAMERA = new String[]{"android.permission.CAMERA"};

    private static final int REQUEST_REQUESTCAMERAANDREAD = 6;

    private static final String[] PERMISSION_REQUESTCAMERAANDREAD = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

    private static final int REQUEST_REQUESTWRITE = 7;

    private static final String[] PERMISSION_REQUESTWRITE = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private BaseFragmentPermissionsDispatcher() {
    }

    static void requestCallPhoneWithPermissionCheck(BaseFragment target, String phone) {
        // requireActivity throws if the fragment is not attached, so this must be called while the
        // fragment has a host.
        FragmentActivity requireActivity = target.requireActivity();
        if (PermissionUtils.hasSelfPermissions(requireActivity, PERMISSION_REQUESTCALLPHONE)) {
            target.requestCallPhone(phone);
        } else {
            PENDING_REQUESTCALLPHONE = new BaseFragmentRequestCallPhonePermissionRequest(target, phone);
            // Asking through the fragment, not the activity, routes the answer back to this
            // fragment's onRequestPermissionsResult.
            target.requestPermissions(PERMISSION_REQUESTCALLPHONE, REQUEST_REQUESTCALLPHONE);
        }
    }

    static void requestWriteWithPermissionCheck(BaseFragment target) {
        FragmentActivity requireActivity = target.requireActivity();
        if (PermissionUtils.hasSelfPermissions(requireActivity, PERMISSION_REQUESTWRITE)) {
            target.requestWrite();
        } else {
            target.requestPermissions(PERMISSION_REQUESTWRITE, REQUEST_REQUESTWRITE);
        }
    }

    static void requestCameraWithPermissionCheck(BaseFragment target) {
        FragmentActivity requireActivity = target.requireActivity();
        if (PermissionUtils.hasSelfPermissions(requireActivity, PERMISSION_REQUESTCAMERA)) {
            target.requestCamera();
        } else {
            target.requestPermissions(PERMISSION_REQUESTCAMERA, REQUEST_REQUESTCAMERA);
        }
    }

    static void requestCameraAndReadWithPermissionCheck(BaseFragment target) {
        FragmentActivity requireActivity = target.requireActivity();
        if (PermissionUtils.hasSelfPermissions(requireActivity, PERMISSION_REQUESTCAMERAANDREAD)) {
            target.requestCameraAndRead();
        } else {
            target.requestPermissions(PERMISSION_REQUESTCAMERAANDREAD, REQUEST_REQUESTCAMERAANDREAD);
        }
    }

    /**
     * Example: code 6 with both camera and read granted calls requestCameraAndRead. The same code
     * with either one denied calls requestCameraAndReadFail. Codes outside 4 to 7 fall through to
     * default.
     */
    static void onRequestPermissionsResult(BaseFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_REQUESTCALLPHONE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_REQUESTCALLPHONE != null) {
                        PENDING_REQUESTCALLPHONE.grant();
                    }
                } else {
                    target.requestCallPhonePermissionFail();
                }
                // Cleared whatever the outcome, so a stale number is never dialed on a later
                // result.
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
     * Carries the number for a pending call. It refers to the fragment only weakly, so the static
     * pending field does not keep the fragment alive. Each callback returns quietly if the
     * fragment has been collected.
     */
    private static final class BaseFragmentRequestCallPhonePermissionRequest implements GrantableRequest {
        private final WeakReference<BaseFragment> weakTarget;

        private final String phone;

        private BaseFragmentRequestCallPhonePermissionRequest(BaseFragment target, String phone) {
            this.weakTarget = new WeakReference<>(target);
            this.phone = phone;
        }

        @Override
        public void proceed() {
            BaseFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.requestPermissions(PERMISSION_REQUESTCALLPHONE, REQUEST_REQUESTCALLPHONE);
        }

        @Override
        public void cancel() {
            BaseFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.requestCallPhonePermissionFail();
        }

        @Override
        public void grant() {
            BaseFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.requestCallPhone(phone);
        }
    }
}
