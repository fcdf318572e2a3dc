// Stands in for the phone's media projection and playback capture (system services): the projection token that an
// allowed screen-capture consent hands out, a projection that may project audio, and the audio policy that the
// framework registers for a playback-capture recording, which then records from REMOTE_SUBMIX.
package com.norvirio

import android.content.Intent
import android.media.AudioManager
import android.media.audiopolicy.AudioPolicy
import android.media.projection.IMediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioManager
import java.lang.reflect.Proxy

@Implements(AudioManager::class)
class PlaybackCapture : ShadowAudioManager() {
    companion object {
        /** The system accepts the policy that the framework registers for a playback capture. */
        @JvmStatic
        @Implementation
        fun registerAudioPolicyStatic(policy: AudioPolicy): Int {
            // A non-null registration marks the policy as registered, and 0 is
            // AudioManager.SUCCESS, so the framework goes on to record.
            policy.setRegistration("playback-capture")
            return 0
        }

        /** What the consent returns when the user allows it: the projection's binder, as the system hands it out. */
        fun allowed(): Intent {
            // lateinit because the proxy and the binder refer to each other; the proxy reads
            // binder only when called, after it is assigned below.
            lateinit var binder: Binder
            // The projection answers yes to its yes/no questions (it may project audio, it is valid).
            val projection = Proxy.newProxyInstance(IMediaProjection::class.java.classLoader, arrayOf(IMediaProjection::class.java)) { _, method, _ ->
                when (method.returnType) {
                    java.lang.Boolean.TYPE -> true
                    Integer.TYPE -> 0
                    IBinder::class.java -> binder
                    else -> null
                }
            } as IInterface
            binder = object : Binder() {
                // Returning the proxy for any descriptor lets IMediaProjection.Stub.asInterface
                // use it in process instead of wrapping the binder as a remote call.
                override fun queryLocalInterface(descriptor: String): IInterface = projection
            }
            // The extra name is the one MediaProjectionManager defines for the projection binder.
            return Intent().putExtras(Bundle().apply { putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, binder) })
        }
    }
}
