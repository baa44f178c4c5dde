/*
 * tusApp bridge between a page and the app's browser (BrowseFragment).
 * The page calls window.tusAppBridge.invoke(action, params, callback); the call leaves as a
 * <scheme>://websdk?action=..&params=..&callback=.. URL, which the app reads. The app answers
 * with notify / notifyObserver / notifyListener, each carrying base64 encoded JSON.
 */
(function (window, document) {
    if (window.tusAppBridge) {
        return;
    }
    var scheme = 'tusc';
    var callbacks = {};
    var observers = {};
    var listeners = {};
    var sequence = 0;

    function decode(data) {
        try {
            return JSON.parse(decodeURIComponent(escape(window.atob(String(data).replace(/\s/g, '')))));
        } catch (e) {
            return data;
        }
    }

    function buildUrl(action, params, callback) {
        var url = scheme + '://websdk?action=' + encodeURIComponent(action);
        if (params !== undefined && params !== null) {
            url += '&params=' + encodeURIComponent(typeof params === 'string' ? params : JSON.stringify(params));
        }
        if (callback) {
            url += '&callback=' + encodeURIComponent(callback);
        }
        return url;
    }

    function send(url) {
        var frame = document.createElement('iframe');
        frame.style.display = 'none';
        frame.src = url;
        document.documentElement.appendChild(frame);
        setTimeout(function () {
            frame.parentNode.removeChild(frame);
        }, 0);
    }

    function fire(name, detail) {
        var event = document.createEvent('Events');
        event.initEvent(name, true, true);
        event.detail = detail;
        document.dispatchEvent(event);
    }

    window.tusAppBridge = {
        data: null,
        ready: false,

        setScheme: function (value) {
            scheme = value;
        },

        initData: function (data) {
            this.data = data;
        },

        initReadyEvent: function (data) {
            this.ready = true;
            fire('tusAppReady', data);
        },

        buildUrl: buildUrl,

        invoke: function (action, params, callback) {
            var name = null;
            if (typeof callback === 'function') {
                name = 'tusCallback' + (++sequence);
                callbacks[name] = callback;
            } else if (typeof callback === 'string') {
                name = callback;
            }
            send(buildUrl(action, params, name));
        },

        notify: function (name, data) {
            var callback = callbacks[name];
            if (callback) {
                delete callbacks[name];
                callback(decode(data));
            } else if (typeof window[name] === 'function') {
                window[name](decode(data));
            }
        },

        addPageObserver: function (name, observer) {
            observers[name] = observer;
            this.invoke('addPageObserver', {name: name});
        },

        notifyPageObserver: function (name, result) {
            this.invoke('notifyPageObserver', {name: name, result: result});
        },

        notifyObserver: function (name, data) {
            var observer = observers[name];
            if (observer) {
                observer(decode(data));
            }
        },

        addListener: function (name, listener) {
            (listeners[name] = listeners[name] || []).push(listener);
        },

        notifyListener: function (name, data) {
            var list = listeners[name] || [];
            for (var i = 0; i < list.length; i++) {
                list[i](decode(data));
            }
        }
    };
})(window, document);
