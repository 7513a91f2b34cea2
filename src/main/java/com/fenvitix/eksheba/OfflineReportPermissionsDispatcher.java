/*
 * Gates OfflineReport.CameraAccess behind the external storage read and write permissions.
 * CameraAccessWithPermissionCheck either runs it at once, offers a rationale, or asks the system.
 * OfflineReport must forward the system's answer to onRequestPermissionsResult, which then runs
 * CameraAccess, NeverAsk or DeniedPermission.
 */
package com.fenvitix.eksheba;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class OfflineReportPermissionsDispatcher {
    /**
     * Request code 0 ties the system's answer back to this request in onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERAACCESS = 0;
    private static final String[] PERMISSION_CAMERAACCESS = new String[] {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};

    private OfflineReportPermissionsDispatcher() {
    }

    static void CameraAccessWithPermissionCheck(OfflineReport target) {
        // Both permissions must already be granted; if even one is missing, the flow moves to the
        // request branches.
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_CAMERAACCESS)) {
            target.CameraAccess();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CAMERAACCESS)) {
            target.showRationaleForCamera(new OfflineReportCameraAccessPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_CAMERAACCESS, REQUEST_CAMERAACCESS);
        }
    }

    static void onRequestPermissionsResult(OfflineReport target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERAACCESS:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.CameraAccess();
                } else {
                    // After a refusal, no rationale means the user chose not to be asked again, so
                    // NeverAsk runs instead of DeniedPermission.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CAMERAACCESS)) {
                        target.NeverAsk();
                    } else {
                        target.DeniedPermission();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handed to the rationale UI: proceed asks the system for the permissions again, and cancel
     * counts as a denial. The weak reference keeps a pending rationale from holding the fragment
     * alive; once the fragment is gone, both methods do nothing.
     */
    private static final class OfflineReportCameraAccessPermissionRequest implements PermissionRequest {
        private final WeakReference<OfflineReport> weakTarget;

        private OfflineReportCameraAccessPermissionRequest(OfflineReport target) {
            this.weakTarget = new WeakReference<>(target);
        }

        public void proceed() {
            OfflineReport target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.requestPermissions(OfflineReportPermissionsDispatcher.PERMISSION_CAMERAACCESS, REQUEST_CAMERAACCESS);
        }

        public void cancel() {
            OfflineReport target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.DeniedPermission();
        }
    }
}
