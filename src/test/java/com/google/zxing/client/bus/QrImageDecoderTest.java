/*
 * Decodes PNG files written by ScanTestSupport through QrImageDecoder.decodeFile and checks that
 * its callback delivers the encoded text, or null when the image holds no code.
 */
package com.google.zxing.client.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.meituan.android.bus.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QrImageDecoderTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private String decode(String text) throws Exception {
        List<String> results = new ArrayList<>();
        QrImageDecoder.decodeFile(ScanTestSupport.png(dir.getRoot(), text).getPath(), results::add);
        // Waits in real 10 ms sleeps while idling the main looper until the callback fires,
        // failing after about a thousand rounds; exactly one result must then be present.
        TestBackend.await(() -> !results.isEmpty());
        assertTrue(results.size() == 1);
        return results.get(0);
    }

    @Test
    public void decodesTheCodeInAnImageFile() throws Exception {
        assertEquals("https://bus.example/line?id=12", decode("https://bus.example/line?id=12"));
    }

    @Test
    public void imageWithoutCodeGivesNoText() throws Exception {
        assertNull(decode(null));
    }
}
