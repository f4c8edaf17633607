/*
 * Tests ReportService against a local stub gateway. setUp starts the server, points the bus.server
 * property at it and builds the service. The tests then check a successful result, a failure after
 * the server stops, two overlapping calls, and verify.
 */
package com.alipay.dota.report.xiaomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.meituan.android.bus.stub.server.ReplacementServer;
import com.meituan.android.bus.stub.server.ReportGatewayRoutes;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportServiceTest {

    private ReplacementServer server;
    private ReportService service;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer();
        ReportGatewayRoutes.install(server);
        // The property is set before the service is built and cleared in tearDown, so no later
        // test sees this server's address.
        System.setProperty("bus.server", server.start().baseUrl());
        service = ReportFactory.createReportService(RuntimeEnvironment.getApplication(), "bus-app");
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("bus.server");
    }

    @Test
    public void reportReturnsGatewayResultOrErrorResult() throws Exception {
        DataReportResult result = service.report(new DataReportRequest());
        assertTrue(result.success);
        assertEquals("SUCCESS", result.resultCode);

        // With the server stopped, the call must return an error result rather than throw.
        server.stop();
        result = service.report(new DataReportRequest());
        assertFalse(result.success);
        assertTrue(result.resultCode.startsWith("static data rpc upload error"));
    }

    @Test
    public void twoReportsSentAtOnceEachGetTheirOwnAnswer() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        CountDownLatch firstArrived = new CountDownLatch(1);
        // Replaces the gateway route: each call gets a numbered resultCode, and the sleep keeps
        // the first call open while the second one is sent.
        server.route("/mrpc/gateway", call -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("success", true);
            answer.put("resultCode", "call " + calls.incrementAndGet());
            firstArrived.countDown();
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            return ReplacementServer.Reply.json(answer);
        });
        FutureTask<DataReportResult> first = new FutureTask<>(() -> service.report(new DataReportRequest()));
        new Thread(first).start();
        // Waiting here makes sure call 1 has reached the server before the second report starts,
        // so the two calls overlap and the counter order is fixed.
        firstArrived.await();
        DataReportResult second = service.report(new DataReportRequest());

        // Each caller must get the answer to its own call, not the answer to the other call.
        assertEquals("call 1", first.get().resultCode);
        assertEquals("call 2", second.resultCode);
    }

    @Test
    public void verifyAnswersGatewaySuccessForTheSentRequest() throws Exception {
        assertTrue(service.verify("{\"deviceId\":\"d1\"}"));
        // Text that is not a JSON request must give false.
        assertFalse(service.verify("not a request"));
    }
}
