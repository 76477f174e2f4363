// Stands in for the app's server: the web app's page (/app) that the home tab loads in its web-view.
// A plain page, as the web-view stand-in runs no script: what the page posts to the shell
// ({type:"credential", token}, {type:"relogin"}, {type:"exit"}) a driver feeds (`web message`).
package standin.server

internal const val WEB_APP_PAGE = """<!doctype html>
<html><head><meta charset="utf-8"><title>工作台</title></head>
<body><h3>工作台</h3></body></html>"""
