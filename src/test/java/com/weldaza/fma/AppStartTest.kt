/*
 * Starts the app under Robolectric and checks that every Koin definition resolves.
 */
package com.weldaza.fma

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.core.annotation.KoinInternalApi

class AppStartTest : AppTest() {
    @OptIn(KoinInternalApi::class)
    @Test
    fun startsAndCreatesEveryRegisteredClass() {
        assertEquals(FmaApplication::class.java, ApplicationProvider.getApplicationContext<android.app.Application>().javaClass)
        // Reading backend starts the server and sets its URL property before any definition is
        // resolved.
        backend
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        definitions.forEach { assertNotNull(it.primaryType.simpleName, koin.get<Any>(it.primaryType, it.qualifier)) }
        // Adding or removing a definition requires changing this count.
        assertEquals(39, definitions.size)
    }
}
