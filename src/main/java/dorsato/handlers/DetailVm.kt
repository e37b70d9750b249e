package dorsato.handlers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.d0_2
import androidx.lifecycle.viewModelScope
import app.ui.base.LaunchBlock
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui.base.BaseViewModel
import java.util.concurrent.CancellationException
import kg.eltavel.app.R
import kg.eltavel.app.data.Advert
import kg.eltavel.app.data.NotificationEvents
import kg.eltavel.app.data.ShortAdvert
import retrofit2.HttpException
import app.network.repositories.ProfileDataSources
import app.remote.getSimilarAdverts
import app.ui.base.exec

class DetailVm(
	private val repo: ProfileDataSources
) : BaseViewModel()
{

	val similarAdverts = MutableLiveData<List<ShortAdvert>>()
	@JvmField val advert = d0_2<Advert>()
	/** Set once the server has marked the advert sold. */
	val soldOut = MutableLiveData<Boolean>()


	private suspend fun loadSimilar( advertId: String ): List<ShortAdvert>
	{
		// No similar adverts are loaded for the current user's own advert
		if( advert.value?.user?.id.isOwner() )
			return listOf()


		// Only the first page of at most ten similar adverts is requested.
		return repo.api
			.getSimilarAdverts( advertId, 1, 10 )
			.items
	}

	fun fetchData( advertId: String ) = exec {
		try
		{
			repo.api.getAdvert( advertId )
				.let()
				{
					advert.value = it
					// If loading similar adverts fails, the advert stays set while the error path
					// reports the failure.
					similarAdverts.value = loadSimilar( advertId )
				}
		}
		catch( e: Exception )
		{
			// A 404 means the advert is gone; cancellation is not reported as an error
			events.value =
				if( e is HttpException && e.code() == 404 )
					NotificationEvents.ErrorResId( R.string.error_advert_not_found )
				else if( e is CancellationException )
					null
				else
					NotificationEvents.Error( e )
		}
	}

	fun like( advertId: String ) = exec { repo.api.likeAdvert( advertId ) }

	fun dislike( advertId: String ) = exec { repo.api.unlikeAdvert( advertId ) }

	fun offerPrice( advertId: String, price: Int ) =
		exec { repo.api.makeOffer( advertId, price ) }

	fun sold( advertId: String ) = exec { repo.api
		.markAsSold( advertId ); soldOut.value = true }

	/**
	 * Despite the name, this holds the stored token, read once at construction.
	 */
	var userId = repo.prefs.token

	fun String?.isOwner() = repo.prefs.userId == this

	/** The detail screen's names: whether a token was stored when read, and the owner check. */
	val isUserExists get() = !userId.isNullOrEmpty()

	@JvmName( "isSellerOwner" ) // the extension above takes the JVM name isOwner(String)
	fun isOwner( sellerId: String? ) = sellerId.isOwner()

	fun refresh( advertId: String ) = fetchData( advertId )

	/** Runs one of the detail screen's actions (LikeJob, DislikeJob, OfferPriceJob, SoldJob). */
	fun launchInScope( task: suspend () -> Unit, showLoading: Boolean ): Job =
		viewModelScope.launch { LaunchBlock( this@DetailVm, showLoading, task, null )( this ) }

	/**
	 * True once when the stored token differs from the one read before (a sign-in or sign-out
	 * since), which then becomes the one read.
	 */
	fun isPreferenceChanged(): Boolean
	{
		val token = repo.prefs.token
		if( token == userId )
			return false
		userId = token
		return true
	}

}
