package com.quatavan.app.screen

internal object LoginLoginPageClosure5 : () -> Unit{
    override fun invoke() {
    }
}
