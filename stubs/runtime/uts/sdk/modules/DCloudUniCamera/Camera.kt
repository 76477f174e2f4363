// Part of the stand-in for the framework runtime (module DCloudUniCamera): the camera's event types.
package uts.sdk.modules.DCloudUniCamera

open class UniCameraScanCodeEvent

open class UniCameraErrorEvent
