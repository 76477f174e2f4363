// Stands in for the app's server: the web app's page (/app) that the home tab loads in its web-view.
// window.ytShell takes what the shell pushes through evalJS: setCredential(record), setScheme(s),
// setFlags(f), reportCredential(), back(). The page posts to the shell {type:"credential", token},
// {type:"relogin"} (its token was refused) and {type:"exit"} (back at its root).
package standin.server

internal const val WEB_APP_PAGE = """<!doctype html>
<html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width,initial-scale=1">
<title>工作台</title>
<style>
body{font-family:sans-serif;margin:0;padding:16px;background:#f5f7fa;color:#1f2937}
body.dark{background:#111827;color:#e5e7eb}
li{padding:6px 0}
</style></head>
<body>
<h3 id="who">未登录</h3>
<ul id="events"></ul>
<script>
var cred = JSON.parse(sessionStorage.getItem('ytCred') || 'null');
var views = ['home'];
function post(m) {
  if (window.uni && uni.postMessage) uni.postMessage({data: m});
  else if (window.parent !== window) window.parent.postMessage(m, '*');
}
function api(path) {
  return fetch(path, {headers: {Authorization: 'Bearer ' + cred.token}}).then(function (r) {
    if (r.status === 401) { cred = null; sessionStorage.removeItem('ytCred'); post({type: 'relogin'}); throw new Error('401'); }
    return r.json();
  });
}
function show() {
  if (!cred) return;
  api('/sf/me').then(function (j) { document.getElementById('who').textContent = j.data.member.label; });
  var d = new Date(), s = d.toISOString().slice(0, 10);
  d.setDate(d.getDate() + 30);
  api('/sf/events?start=' + s + '&end=' + d.toISOString().slice(0, 10)).then(function (j) {
    var ul = document.getElementById('events'); ul.innerHTML = '';
    j.data.rows.forEach(function (e) { var li = document.createElement('li'); li.textContent = e.startTime.slice(0, 16) + ' ' + e.title; ul.appendChild(li); });
  });
}
window.ytShell = {
  flags: {},
  setCredential: function (rec) { cred = rec; sessionStorage.setItem('ytCred', JSON.stringify(rec)); post({type: 'credential', token: rec.token}); show(); },
  reportCredential: function () { post({type: 'credential', token: cred ? cred.token : ''}); },
  setScheme: function (s) { document.body.className = s === 'dark' ? 'dark' : ''; },
  setFlags: function (f) { this.flags = f; },
  back: function () { if (views.length > 1) { views.pop(); history.back(); } else post({type: 'exit'}); }
};
show();
</script>
</body></html>"""
