package com.quatavan.app.screen

internal object LoginLoginPageClosure2 : () -> Unit {
    override fun invoke() {
    }
}
