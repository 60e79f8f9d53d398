/*
 * Wraps the platform FingerprintManager to check for hardware and enrolled fingerprints and to run
 * one authentication at a time. startAuthenticate cancels any running session, starts a new one
 * with a fresh CancellationSignal and reports whether it started. The inner callback then forwards
 * success, mismatch, help and error to the listener. Set the listener before startAuthenticate,
 * since none of these calls checks it for null.
 */
package darkblue.com.skyline.UI.CustomView.core;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

/**
 * 指纹验证，基于系统 FingerprintManager（Android 6.0 起，需要 USE_FINGERPRINT 权限）
 */
public class FingerprintCore {

    public interface IFingerprintResultListener {
        void onAuthenticateSuccess();

        /**
         * 指纹不匹配时 helpId 为 0，否则为系统提示码（FINGERPRINT_ACQUIRED_*）
         */
        void onAuthenticateFailed(int helpId);

        /**
         * 验证终止，errMsgId 为系统错误码（如失败次数过多时的 FINGERPRINT_ERROR_LOCKOUT）
         */
        void onAuthenticateError(int errMsgId);

        void onStartAuthenticateResult(boolean isSuccess);
    }

    private final FingerprintManager manager;
    private IFingerprintResultListener listener;
    private CancellationSignal cancellationSignal;

    public FingerprintCore(Context context) {
        // Below API 23 the manager stays null, and isSupport then reports false.
        manager = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE) : null;
    }

    public void setFingerprintManager(IFingerprintResultListener listener) {
        this.listener = listener;
    }

    /**
     * 设备有指纹硬件
     */
    public boolean isSupport() {
        return manager != null && manager.isHardwareDetected();
    }

    /**
     * 系统里已录入指纹
     */
    public boolean isHasEnrolledFingerprints() {
        return isSupport() && manager.hasEnrolledFingerprints();
    }

    public void startAuthenticate() {
        if (!isHasEnrolledFingerprints()) {
            listener.onStartAuthenticateResult(false);
            return;
        }
        // Cancels any previous session first, so only one signal is live.
        cancelAuthenticate();
        cancellationSignal = new CancellationSignal();
        try {
            // Passes no crypto object and flags 0; the call throws SecurityException when the
            // fingerprint permission is missing.
            manager.authenticate(null, cancellationSignal, 0, new AuthCallback(), null);
        } catch (SecurityException e) {
            cancellationSignal = null;
            listener.onStartAuthenticateResult(false);
            return;
        }
        listener.onStartAuthenticateResult(true);
    }

    public void cancelAuthenticate() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    private class AuthCallback extends FingerprintManager.AuthenticationCallback {
        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            // Success and error both end the session, so the signal is dropped; failed and help
            // leave scanning running.
            cancellationSignal = null;
            listener.onAuthenticateSuccess();
        }

        @Override
        public void onAuthenticationFailed() {
            listener.onAuthenticateFailed(0);
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            listener.onAuthenticateFailed(helpCode);
        }

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            cancellationSignal = null;
            listener.onAuthenticateError(errorCode);
        }
    }
}
