/*
 * Checks isForegroundProcess against the shadow activity manager's process list. With the default
 * list the test process counts as foreground. Once the list holds only a cached-importance entry
 * for this process, it no longer does.
 */
package com.meituan.android.bus.dota.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ProcessNameResolverTest {

    @Test
    public void foregroundOnlyWhenTheProcessHasForegroundImportance() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(ProcessNameResolver.isForegroundProcess(context));

        // Built with this process's name and pid so it describes the current process, with only
        // its importance changed to cached.
        ActivityManager.RunningAppProcessInfo cached = new ActivityManager.RunningAppProcessInfo(
                ProcessNameResolver.getProcessName(), android.os.Process.myPid(), null);
        cached.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(cached));
        assertFalse(ProcessNameResolver.isForegroundProcess(context));
    }
}
