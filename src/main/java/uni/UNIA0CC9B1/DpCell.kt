/*
 * Reactive record of six strings for one cell; __v_create returns a DpCellReactiveObject built
 * over this instance with the given flags.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class DpCell(
	@JsonNotNull
	open var key: String,
	@JsonNotNull
	open var day: String,
	@JsonNotNull
	open var sub: String,
	@JsonNotNull
	open var wrapCls: String,
	@JsonNotNull
	open var numCls: String,
	@JsonNotNull
	open var subCls: String
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return DpCellReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
