package kg.eltavel.app.app

import advert.publication.AdvertPublicationViewModel
import app.filterresult.FilterResultViewModel
import app.filters.FilterViewModel
import app.network.repositories.AuthRepository
import app.network.repositories.UserProfileRepository
import app.ui.advert.CreatingAdvertViewModel
import app.ui.auth.AuthViewModel
import brilerix.ProductsViewModel
import complaints.ComplaintViewModel
import dorsato.handlers.DetailVm
import favoritesvm.FavoritesViewModel
import kg.eltavel.app.TestServer
import kg.eltavel.app.data.AuthEvent
import kotlinx.coroutines.runBlocking
import oc.EditingAdvertViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.AppPreferences
import profile.InboxViewModel
import retrofit2.HttpException
import viewmodel.ProfileViewModel

@RunWith(RobolectricTestRunner::class)
class StartupTest {

    private val server = TestServer.server

    @Before
    fun serverUp() {
        assertTrue(server.port() > 0)
    }

    @After
    fun tearDown() = TestServer.reset()

    /**
     * Reified, so a test writes get<AuthRepository>() and the global Koin context resolves by that
     * class.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get(T::class)

    @Test
    fun applicationStartsAndKoinResolvesEachViewModel() {
        assertTrue(RuntimeEnvironment.getApplication() is EltavelApplication)
        // Each type is resolved as Any, so isInstance is what confirms the object built is of the
        // asked class.
        listOf(
            AuthViewModel::class, ProductsViewModel::class, FilterViewModel::class, FilterResultViewModel::class,
            DetailVm::class, ComplaintViewModel::class, CreatingAdvertViewModel::class,
            EditingAdvertViewModel::class, ProfileViewModel::class, InboxViewModel::class,
            FavoritesViewModel::class
        ).forEach { type ->
            assertTrue(type.isInstance(GlobalContext.get().get<Any>(type)))
        }
        // The editing view model must also be an AdvertPublicationViewModel.
        assertTrue(get<EditingAdvertViewModel>() is AdvertPublicationViewModel)
    }

    @Test
    fun protectedCallCarriesTheStoredTokenAndTheProfileIsStoredLocally() = runBlocking {
        val auth = get<AuthRepository>()
        val phone = "+996555100200"
        assertSame(AuthEvent.OpenCodeFragment.INSTANCE, auth.getOtpOnPhone(phone))
        // The code is taken from the server's record for this phone, so no fixed code is needed.
        assertSame(AuthEvent.OpenMainActivity.INSTANCE, auth.getTokenByPhone(phone, server.lastCode(phone)))

        val profiles = get<UserProfileRepository>()
        profiles.getAndUpdateLocalProfile()
        // Reading the profile back from the local database shows the network result was stored,
        // not only returned.
        val stored = profiles.db.profileDao.getProfile()
        assertEquals("Айбек", stored.name)
        assertEquals(phone, stored.phone)

        get<AppPreferences>().clearAuth()
        // With the stored auth cleared the server refuses the same call with 401, which Retrofit
        // raises as HttpException and runCatching captures.
        val refused = runCatching { profiles.getAndUpdateLocalProfile() }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())
    }
}
