package uni.UNIA0CC9B1

/**
 * A to-do as the calendar tab holds it: the widget's own record (day key, title, completed), which
 * ytWidget.getAllTodos serialises and the tab parses back, so one type serves both.
 */
typealias TodoItem = uts.sdk.modules.ytWidget.TodoInfo
