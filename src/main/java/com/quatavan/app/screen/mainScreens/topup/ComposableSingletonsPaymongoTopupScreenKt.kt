/*
 * Stores fixed composable lambdas that render the text of three wallet load result dialogs:
 * success, a general error, and an error with a connection hint. Each group of three lambdas, in
 * order, holds an OK label with a RowScope receiver, a title, and a message.
 */
package com.quatavan.app.screen.mainScreens.topup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Object holding compose lambda expressions from [PaymongoTopupScreen].
 */
object ComposableSingletonsPaymongoTopupScreenKt {
    /**
     * The RowScope receiver lets this label be passed into any slot whose content runs inside a
     * Row.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
            Text("OK")}


    internal val lambda_2: @Composable () -> Unit = {
            Text("Success")}


    internal val lambda_3: @Composable () -> Unit = {
            Text("Your request to load your wallet was successful.")}


    internal val lambda_4: @Composable RowScope.() -> Unit = {
            Text("OK")}


    internal val lambda_5: @Composable () -> Unit = {
            Text("Error")}


    internal val lambda_6: @Composable () -> Unit = {
            Text("Your request to load your wallet was unsuccessful.")}


    internal val lambda_7: @Composable RowScope.() -> Unit = {
            Text("OK")}


    internal val lambda_8: @Composable () -> Unit = {
            Text("Error")}


    /**
     * The \n breaks the message into two lines, with the connection hint on the second.
     */
    internal val lambda_9: @Composable () -> Unit = {
            Text("Your request to load your wallet was unsuccessful.\nPlease make sure you have an internet connection.")}

}
