/*
 * Shows one advert, picked by the id passed in the "ID" extra, and switches the screen between an
 * owner layout and a buyer layout. onStart either recreates the activity or asks the view model to
 * refresh that id. The LiveData observers registered in observeEvents then fill the views, the
 * buttons and the similar-adverts list. The menu and isMyAdv are shared between the advert
 * observer and onCreateOptionsMenu, and each of the two checks the other's state, so the seller
 * group is removed whichever of them runs first.
 */
package kg.eltavel.app.ui.advert_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.ui.base.BaseViewModelActivity
import databinding.AdvertDetailBinding
import ie.e_2
import kg.eltavel.app.R
import kg.eltavel.app.data.Image
import kg.eltavel.app.data.ShortAdvert
import kg.eltavel.app.ui.complaint.ComplaintActivity
import kg.eltavel.app.ui.filters_result.SimilarAdvListActivity
import kg.eltavel.app.ui.image_viewer.ImageViewerActivity
import advertslist.AdvertsAdapter
import advertslist.AdvertsListOwner
import dorsato.handlers.AdvertClickListener
import dorsato.handlers.AdvertIdAction
import dorsato.handlers.ClickHandler
import dorsato.handlers.CloseAndNotifyAction
import dorsato.handlers.DetailVm
import dorsato.handlers.ImageCarouselListener
import dorsato.handlers.LikeClickListener
import dorsato.handlers.OpenProfileAction
import dorsato.handlers.PayloadClickListener
import dorsato.PriceOfferClickListener
import dorsato.handlers.ShowSellConfirmationAction
import dorsato.handlers.MultiClickListener
import dialogs.showErrorDialog
import extensions.gone
import extensions.showIf
import extensions.visible

class DetailActivity : BaseViewModelActivity<AdvertDetailBinding, DetailVm>(DetailVm::class), AdvertsListOwner {
    private val similarAdapter = AdvertsAdapter(this)

    private var menu: Menu? = null

    @JvmField val advertIdLazy = lazy {intent.getStringExtra("ID") ?: ""}

    /**
     * Delegates to advertIdLazy, so the intent is read only once for all uses.
     */
    private val _advertId by advertIdLazy

    /** The context the list-update broadcast goes out from. */
    @JvmField val updateReceiver: Context = this

    /**
     * Stays false until the first advert arrives, and is recomputed on every later advert
     * emission.
     */
    private var isMyAdv = false

    object Navigator {
        @JvmStatic
        fun start(context: Context?, id: String) {
            // A null context starts nothing, with no error.
            if (context != null) {
                val intent  = Intent(context, DetailActivity::class.java)
                intent.putExtra("ID", id)
                context.startActivity(intent)
            }
        }
    }

    override fun onItemClick(advert: ShortAdvert?) {
        // Adverts without an id are ignored; any other advert opens a new detail screen on top of
        // this one.
        advert?.id?.let { Navigator.start(this, it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerCloseReceiver()
    }

    override fun observeEvents() {
        super.observeEvents()
        viewModel.advert.observe(this, Observer { advert ->
            val resPoints = advert.advImages

            // Comes from images, not advImages, and is only passed on to the carousel click
            // listener.
            val imagesEmpty = advert.images.isEmpty()

            // Each advImages entry becomes a carousel item built from its thumbUrl alone, in the
            // same order, so carousel positions match the resPoints list handed to the listener.
            val carouselItem = resPoints.map {
                e_2(it.thumbUrl, null, null)
            }
            binding.carousel.setData(carouselItem)
            binding.carousel.onItemClickListener = ImageCarouselListener(this, resPoints, imagesEmpty)
            binding.run {
                tvCost.text = "${advert.price} c\u0331"
                tvModel.text = advert.brandWithModel
                tvParam.text = advert.storageWithColor

                val lb = btnLike

                // Without a user, the like button asks for sign-in instead of toggling the like.
                if (viewModel.isUserExists) {
                    lb.setOnLikeListener(LikeClickListener(this@DetailActivity))
                    lb.isLiked = advert.isLiked
                } else {
                    lb.setOnClickListener { showRequiredAuth() }
                }

                // The label uses the condition name if there is one, otherwise the new or used
                // string, and any description goes in parentheses: a name "Good" with description
                // "minor scratches" gives "Good (minor scratches)", while no name, isNew false and
                // an empty description gives just the used string.
                var advertCondition = advert.condition?.name
                if (advertCondition.isNullOrEmpty()) {
                    advertCondition = getString(if (advert.isNew) R.string.in_new else R.string.in_used)
                }
                if (!advert.condition?.description.isNullOrEmpty()) {
                    advertCondition = "$advertCondition (${advert.condition?.description})"
                }
                adiCondition.setValue(advertCondition)
                // The ban block is shown only for an unapproved advert with a non-empty ban
                // reason; this code never hides it again.
                if (!advert.isApproved) {
                    advert.banReason?.let {
                        if (it.isNotEmpty()) {
                            llBanBlock.visible()
                            tvBanReason.text = advert.banReason
                        }
                    }
                }
                adiAdditional.setValue(advert.description)
                // Hidden when the description is null or empty, and the same rule is used for the
                // primary parameters below.
                adiAdditional.showIf(!advert.description.isNullOrEmpty())

                val primaryParams = advert.primaryParamsDescription
                adiPrimaryParams.setValue(primaryParams)
                adiPrimaryParams.showIf(!primaryParams.isNullOrEmpty())

                adiLocation.setValue(advert.location.name)

                ssvSellerProfile.setup(advert.user)
                psAllParams.setOnClickListener(PayloadClickListener(0, this@DetailActivity, advert))

                // The sell confirmation view gets the advert and both outcome actions before it
                // can be shown.
                swbSellConfirmation._advert = advert
                swbSellConfirmation.failAction = CloseAndNotifyAction(this@DetailActivity)
                swbSellConfirmation.successAction = AdvertIdAction(this@DetailActivity)

                isMyAdv = viewModel.isOwner(advert.user?.id)
                if (isMyAdv) {
                    // The menu may have been created before the advert loaded.
                    menu?.removeGroup(R.id.menu_group_seller)
                    ssvSellerProfile.gone()
                    llMoreSimilar.gone()
                    rvList.gone()
                    btnFirstAction.run {
                        text = getString(R.string.edit_adv)
                        setOnClickListener(AdvertClickListener(this@DetailActivity, advert, 0))
                    }

                    btnSecondAction.run {
                        // Builds a pair of label and action: an advert with a ban reason gets a
                        // support button, otherwise the button offers to mark it sold.
                        val action = if (advert.banReason.isNullOrEmpty()) {
                            getString(R.string.sold_out) to ShowSellConfirmationAction(this@DetailActivity)
                        } else {
                            context.getString(R.string.connect_with_support) to OpenProfileAction(this@DetailActivity)
                        }

                        text = action.first
                        setOnClickListener { action.second() }

                    }

                    appToolbar.setupWithTitle(this@DetailActivity, getString(R.string.i_sell))
                } else {
                    // Buyer layout: toolbar action, like button, a price offer and contact with
                    // the seller.
                    appToolbar.showAction()
                    btnLike.visible()

                    binding.btnFirstAction.run {
                        text = getString(R.string.offer_price)
                        setOnClickListener(PriceOfferClickListener(0, this@DetailActivity))
                    }

                    btnSecondAction.run {
                        text = getString(R.string.connect_with_seller)
                        setOnClickListener(AdvertClickListener(this@DetailActivity, advert, 1))
                    }

                    appToolbar.setupWithTitle(this@DetailActivity, "")
                }
            }


        })

        // Once the advert is marked sold the lists are told to reload and the screen closes.
        viewModel.soldOut.observe(this, Observer { CloseAndNotifyAction(this).invoke() })

        viewModel.similarAdverts.observe(this, Observer { adverts ->
            adverts?.let {
                similarAdapter.submitList(it)
                if (it.isEmpty()) {
                    binding.llSimilarAds.gone()
                    menu?.removeItem(R.id.menu_item_similar)
                }
            }
        })
    }

    override fun setupListeners() {
        binding.run {
            rvList.adapter = similarAdapter
            // This entry point and the similar menu item both lead to similar adverts.
            llMoreSimilar.setOnClickListener(MultiClickListener(0, this@DetailActivity))
        }
    }

    override fun showError(message: String?) {
        // A null message shows nothing; closing the dialog finishes the screen.
        if (message != null) {
            showErrorDialog(this, message) { finish() }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.menu_item_complaint -> {
                val intent = Intent(this, ComplaintActivity::class.java)
                // The complaint and similar screens receive the advert id under the same "ID" key.
                intent.putExtra("ID", _advertId)
                startActivity(intent)
            }

            R.id.menu_item_share -> {
                // Shares a plain-text link built from the loaded advert's id through the system
                // chooser.
                val advert = viewModel.advert.value
                val url = "https://marketplace.example/details/${advert?.id}"
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, url)
                startActivity(Intent.createChooser(shareIntent, null))
            }

            R.id.menu_item_similar -> {
                val intent = Intent(this, SimilarAdvListActivity::class.java)
                intent.putExtra("ID", _advertId)
                startActivity(intent)
            }

            else -> return super.onOptionsItemSelected(item)
        }

        // Only the items handled above return true here; every other item goes to super.
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Kept so the observers can remove items if the advert or the similar list arrives later.
        this.menu = menu
        menuInflater.inflate(R.menu.detail, menu)

        // Обновляем видимость пунктов меню
        if (isMyAdv) {
            // Covers the opposite order, where the advert loaded before the menu was created.
            menu.removeGroup(R.id.menu_group_seller)
        }
        return true
    }

    override fun onStart() {
        super.onStart()
        // A changed stored preference requires rebuilding the screen
        if (viewModel.isPreferenceChanged()) {
            recreate()
        } else {
            // Runs on every onStart, so the advert is reloaded each time the screen becomes
            // visible again.
            viewModel.refresh(_advertId)
        }
    }

    override fun onStop() {
        // Clears the text and focus of the toolbar search field before the screen stops.
        binding.appToolbar.binding.searchView.run {
            binding.input.setText("")
            binding.input.clearFocus()
        }
        super.onStop()
    }

    /**
     * The position travels under "ID" and the images-empty flag under "BRAND"; the list is sent as
     * an array extra.
     */
    fun showImageViewer(list: List<Image>, imagesEmpty: Boolean, position: Int) {
        val intent = Intent(this, ImageViewerActivity::class.java)
        intent.putExtra("ITEMS", list.toTypedArray())
        intent.putExtra("ID", position)
        intent.putExtra("BRAND", imagesEmpty)
        startActivity(intent)
    }

    override fun createBinding(): AdvertDetailBinding = AdvertDetailBinding.inflate(layoutInflater)

    override fun onBackPressed() {
        // Back first dismisses a visible sell confirmation, but while the confirmation is
        // processing, back proceeds normally.
        if (!binding.swbSellConfirmation.isVisible || binding.swbSellConfirmation.isProcessing)
            super.onBackPressed()
        else
            binding.swbSellConfirmation.gone()
    }

    companion object {
        const val INITIAL_POSITION = 0
        const val INIT_MARKER = 0
        const val DEFAULT_FLAG = 0

        /** The name ProfileInboxFragment uses for [Navigator.start]. */
        fun start(context: Context?, id: String) = Navigator.start(context, id)
    }
}
