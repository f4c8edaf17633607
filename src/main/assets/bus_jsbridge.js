// Page side of the bus web container's bridge; the container injects it once per page.
// Page -> native: WebViewJavascriptBridge.callHandler(name, data, callback). The message
// {handlerName, data, callbackId} goes through window.NewWebViewJavascriptBridge.send when the
// container added it, else it waits in a queue that native fetches after a yy:// signal.
// Native -> page: _handleMessageFromNative({responseId, responseData}) answers a call; a reply
// whose responseData has retain: true keeps its callback for later replies (events, clicks).
(function () {
    if (window.WebViewJavascriptBridge) {
        return;
    }
    var sendQueue = [];
    var callbacks = {};
    var handlers = {};
    var uniqueId = 1;
    var frame = document.createElement('iframe');
    frame.style.display = 'none';
    document.documentElement.appendChild(frame);

    function send(message, callback) {
        if (callback) {
            var callbackId = 'cb_' + (uniqueId++) + '_' + new Date().getTime();
            callbacks[callbackId] = callback;
            message.callbackId = callbackId;
        }
        if (window.NewWebViewJavascriptBridge && window.NewWebViewJavascriptBridge.send) {
            window.NewWebViewJavascriptBridge.send(JSON.stringify(message));
        } else {
            sendQueue.push(message);
            frame.src = 'yy://__QUEUE_MESSAGE__/';
        }
    }

    function callHandler(handlerName, data, callback) {
        if (typeof data === 'function') {
            callback = data;
            data = null;
        }
        send({
            handlerName: handlerName,
            data: typeof data === 'string' ? data : JSON.stringify(data || {})
        }, callback);
    }

    function registerHandler(handlerName, handler) {
        handlers[handlerName] = handler;
    }

    function fetchQueue() {
        var messages = JSON.stringify(sendQueue);
        sendQueue = [];
        frame.src = 'yy://return/_fetchQueue/' + encodeURIComponent(messages);
    }

    function handleMessageFromNative(message) {
        if (typeof message === 'string') {
            message = JSON.parse(message);
        }
        if (message.responseId) {
            var callback = callbacks[message.responseId];
            if (!callback) {
                return;
            }
            var result = message.responseData;
            try {
                result = JSON.parse(result);
            } catch (e) {
                // raw text reply
            }
            if (!(result && result.retain)) {
                delete callbacks[message.responseId];
            }
            callback(result);
        } else if (message.handlerName && handlers[message.handlerName]) {
            handlers[message.handlerName](message.data, function (responseData) {
                if (message.callbackId) {
                    send({responseId: message.callbackId, responseData: JSON.stringify(responseData)});
                }
            });
        }
    }

    window.WebViewJavascriptBridge = {
        callHandler: callHandler,
        registerHandler: registerHandler,
        _fetchQueue: fetchQueue,
        _handleMessageFromNative: handleMessageFromNative
    };
    var ready = document.createEvent('Events');
    ready.initEvent('WebViewJavascriptBridgeReady');
    ready.bridge = window.WebViewJavascriptBridge;
    document.dispatchEvent(ready);
})();
