/*
 * Builds an advert filter from brand, model, color, storage, RAM, price and an only-new switch,
 * and sends it after each change. Every change writes into viewModel.filter and then calls
 * applyFilters, which launches saveFilterRequest. The view model answers with UpdateAdvertCounter,
 * which sets the result button and the reset action. Model, color, storage and RAM are picked in
 * ParamSearchActivity through request codes handled in onActivityResult. Choosing a brand replaces
 * the whole filter and restarts the brand search. When brandConfigs arrives, updateSpinners drops
 * selections the new options no longer contain.
 */
package kg.eltavel.app.ui.filters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.annotation.StringRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseViewModelActivity
import databinding.ActivityFiltersBinding
import extensions.hide
import extensions.setVisible
import app.filters.FilterViewModel
import app.filters.BrandSelectedAction
import app.filters.FilterOptionClickListener
import app.filters.FilterResetAction
import filter.brandSearchRequest
import filter.saveFilterRequest
import kg.eltavel.app.R
import kg.eltavel.app.data.Brand
import kg.eltavel.app.data.Filter
import kg.eltavel.app.data.FilterResultEvent
import kg.eltavel.app.data.NameId
import kg.eltavel.app.data.ParamType
import kg.eltavel.app.ui.search_param.ParamSearchActivity
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class FilterActivity : BaseViewModelActivity<ActivityFiltersBinding, FilterViewModel>(
    FilterViewModel::class
) {
    override fun createBinding() = ActivityFiltersBinding.inflate(layoutInflater)

    /**
     * Paired with showProgress. It stops the shimmer and brings the dependent fields back.
     */
    override fun hideProgress() {
        binding.shimmer.stopShimmer()
        binding.shimmer.hide()
        binding.llDependedFields.isVisible = true
    }

    override fun initViews() {
        // A brand passed in the intent goes into the filter, and setupListeners highlights
        // whatever brand the filter holds when it runs.
        intent.getParcelableExtra<Brand>(BRAND)?.let { brand ->
            viewModel.filter.brand = brand
        }
    }

    override fun setupListeners() {
        binding.appToolbar.setupWithTitle(this, R.string.i_search)
        binding.appToolbar.setAction(R.string.clear) { clearAllFilters() }
        binding.brandContainer.apply {
            withAdditional = true
            checkedContainer = true
            // Only the first four brands from the catalog's sorted list are shown as chips.
            setup(viewModel.catalog.getSortedBrands().take(4).toMutableList())
            setOnClick { BrandSelectedAction(this@FilterActivity).invoke(it) }
        }
        binding.psModel.apply {
            setOnClearClick(::clearModel)
            setOnClickListener { openModel() }
        }
        binding.psColor.apply {
            setOnClearClick(::clearColor)
            setOnClickListener { openColors() }
        }
        binding.psStorage.apply {
            setOnClearClick(::clearStorage)
            setOnClickListener {
                openSearch(STORAGE_ACTIVITY_RESULT_CODE, R.string.select_storage, viewModel.getParams(ParamType.STORAGE))
            }
        }
        binding.psRam.apply {
            setOnClearClick(::clearRam)
            setOnClickListener {
                openSearch(RAM_ACTIVITY_RESULT_CODE, R.string.select_ram, viewModel.getParams(ParamType.RAM))
            }
        }
        binding.etSuggestedAmount.setupTextWatcher()
        // Runs in lifecycleScope, so the observation ends when the activity is destroyed.
        lifecycleScope.launch {
            binding.etSuggestedAmount.observeSuggestedAmount(this@FilterActivity)
        }
        binding.btnAction.setOnClickListener(FilterOptionClickListener(this, 1))
        // Any toggle resends the filter, because applyFilters reads the switch state itself.
        binding.swOnlyNew.setOnCheckedChangeListener { _, isChecked ->
            applyFilters()
        }

        viewModel.filter.brand?.let { brand ->
            binding.brandContainer.selectBrand(brand)
        }
    }

    override fun showProgress() {
        // isInvisible keeps the fields' space in the layout, so the shimmer can take their place
        // without the screen jumping.
        binding.llDependedFields.isInvisible = true
        binding.shimmer.isVisible = true
        binding.shimmer.startShimmer()
    }

    override fun observeEvents() {
        super.observeEvents()
        viewModel.events.observe(this) { vmEv ->
            when (vmEv) {
                is FilterResultEvent.UpdateAdvertCounter -> {
                    val adverts = vmEv.count
                    // Zero results show the "nothing found" text and disable the button. For
                    // example, a count of 3 gives the plural string formatted with 3 and an
                    // enabled button.
                    val buttonText = if (adverts == ZERO_VALUE) {
                        getString(R.string.nothing_found)
                    } else {
                        resources.getQuantityString(R.plurals.show_count_ads, adverts, adverts)
                    }
                    binding.btnAction.text = buttonText
                    binding.btnAction.isEnabled = adverts > ZERO_VALUE
                    updateResetButton()
                }
                else -> Unit
            }
        }

        // A null value means there are no configs yet, and the pickers stay as they are.
        viewModel.brandConfigs.observe(this) {
            if (it != null) {
                binding.psModel.isVisible = true
                updateSpinners()
            }
        }
    }

    /**
     * The switch and price field are read on every call, so the stored filter always matches the
     * views. Non-numeric or empty text gives a null price: "1500" becomes 1500 and "abc" becomes
     * null.
     */
    fun applyFilters() {
        val filter = viewModel.filter.apply {
            isNew = binding.swOnlyNew.isChecked
            price = binding.etSuggestedAmount.getString()?.toIntOrNull()
        }
        viewModel.launchRequest(saveFilterRequest(viewModel, filter), showLoader = false)
    }

    /**
     * Clears all four pickers and replaces the filter with a new one that holds only the brand.
     * Earlier model, color and variant choices are dropped.
     */
    fun selectBrand(brand: NameId) {
        binding.psModel.resetToPlaceholder()
        binding.psColor.resetToPlaceholder()
        binding.psStorage.resetToPlaceholder()
        binding.psRam.resetToPlaceholder()
        viewModel.filter = Filter().also {
            it.brand = brand
        }
        try {
            // Cancels the previous brand search before a new one starts, and keeps the new job so
            // the next brand change can cancel it.
            viewModel.searchJob?.cancel()
        } catch (e: CancellationException) {
            Log.d("aaa", "aaaa")
        }
        viewModel.searchJob = viewModel.launchRequest(brandSearchRequest(viewModel, brand), showLoader = true)
    }

    /**
     * Keeps each selection only if the freshly loaded options still contain it, and hides a picker
     * whose option list is null or empty. For example, if colorId is 5 and the new colors lack id
     * 5, the color is cleared.
     */
    fun updateSpinners() {
        val colors = viewModel.getColors()

        if (viewModel.filter.colorId.isNullOrEmpty().not()) {
            if (colors?.any { it.id == viewModel.filter.colorId } != true) {
                viewModel.filter.colorId = null
                binding.psColor.resetToPlaceholder()
            }
        }
        binding.psColor.setVisible(colors.isNullOrEmpty().not())

        val storageParams = viewModel.getParams(ParamType.STORAGE)
        // Storage and RAM share specVariantIds. The check passes when any selected id, RAM ids
        // included, is among the storage options.
        if (viewModel.filter.specVariantIds.isNotEmpty()) {
            if (storageParams?.any { viewModel.filter.specVariantIds.contains(it.id) } != true) {
                clearStorage()
                binding.psStorage.resetToPlaceholder()
            }
        }
        binding.psStorage.setVisible(storageParams.isNullOrEmpty().not())

        val ramParams = viewModel.getParams(ParamType.RAM)
        if (viewModel.filter.specVariantIds.isNotEmpty()) {
            if (ramParams?.any { viewModel.filter.specVariantIds.contains(it.id) } != true) {
                clearRam()
                binding.psRam.resetToPlaceholder()
            }
        }
        binding.psRam.setVisible(ramParams.isNullOrEmpty().not())
    }

    /**
     * Model is the parent of color, storage and RAM, so clearing it removes all of them before the
     * pickers are recomputed and the filter is resent.
     */
    private fun clearModel() {
        viewModel.filter.productId = null
        viewModel.filter.specVariantIds.clear()
        viewModel.filter.colorId = null
        binding.psModel.resetToPlaceholder()
        binding.psColor.resetToPlaceholder()
        binding.psStorage.resetToPlaceholder()
        binding.psRam.resetToPlaceholder()
        updateSpinners()
        applyFilters()
    }

    private fun clearAllFilters() {
        FilterResetAction(this).invoke()
    }

    private fun openModel() {
        openSearch(MODEL_ACTIVITY_RESULT_CODE, R.string.select_model, viewModel.models)
    }

    private fun openColors() {
        openSearch(COLOR_ACTIVITY_RESULT_CODE, R.string.select_color, viewModel.getColors())
    }

    /**
     * A null or empty option list opens nothing. The picked item comes back in the ITEM extra
     * under the given request code.
     */
    fun openSearch(code: Int, @StringRes title: Int, items: List<NameId>?) {
        items?.let {
            if (it.isNotEmpty()) {
                val intent = Intent(this, ParamSearchActivity::class.java)
                intent.putExtra(ITEMS, items.toTypedArray())
                intent.putExtra(TITLE, getString(title))
                startActivityForResult(intent, code)
            }
        }
    }

    private fun clearColor() {
        if (viewModel.filter.colorId != null) {
            viewModel.filter.colorId = null
        }
        applyFilters()
    }

    /**
     * Removes only the id shown in the storage picker, so a RAM id in the same list survives.
     */
    fun clearStorage() {
        binding.psStorage.getCurrentValue()?.let { value ->
            viewModel.deleteSpecVariantId(value.id)
        }
        applyFilters()
    }

    fun clearRam() {
        binding.psRam.getCurrentValue()?.let { value ->
            viewModel.deleteSpecVariantId(value.id)
        }
        applyFilters()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing or cancelled result gives null, and each branch then ignores it, except brand,
        // which clears its selection.
        val result = data?.getParcelableExtra<NameId?>(ITEM)

        when (requestCode) {
            BRAND_ACTIVITY_RESULT_CODE -> {
                if (resultCode == Activity.RESULT_OK && result != null) {
                    binding.brandContainer.selectBrand(result)
                    selectBrand(result)
                } else {
                    binding.brandContainer.clearSelection()
                }
            }
            MODEL_ACTIVITY_RESULT_CODE -> if (resultCode == Activity.RESULT_OK && result != null) {
                binding.psModel.setValueWithClear(result)
                viewModel.filter.productId = result.id

                updateSpinners()
                applyFilters()
            }
            COLOR_ACTIVITY_RESULT_CODE -> if (resultCode == Activity.RESULT_OK && result != null) {
                binding.psColor.setValueWithClear(result)
                viewModel.filter.colorId = result.id
                applyFilters()
            }
            STORAGE_ACTIVITY_RESULT_CODE -> if (resultCode == Activity.RESULT_OK && result != null) {
                // The previous storage id is removed before the new one is added. For example, [7,
                // ram] becomes [ram, 9] when storage 9 replaces storage 7.
                binding.psStorage.getCurrentValue()?.let { value ->
                    viewModel.deleteSpecVariantId(value.id)
                }
                binding.psStorage.setValueWithClear(result)
                viewModel.filter.specVariantIds.add(result.id)
                applyFilters()
            }
            RAM_ACTIVITY_RESULT_CODE -> if (resultCode == Activity.RESULT_OK && result != null) {
                // RAM follows the same swap as storage, so the list holds only the RAM id this
                // picker currently shows.
                binding.psRam.getCurrentValue()?.let { value ->
                    viewModel.deleteSpecVariantId(value.id)
                }
                binding.psRam.setValueWithClear(result)
                viewModel.filter.specVariantIds.add(result.id)
                applyFilters()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        registerCloseReceiver()
        // The reset action is set from the initial filter before any result counter arrives.
        updateResetButton()
    }

    fun updateResetButton() {
        // The toolbar reset action is visible only while the filter differs from its default.
        val showResetButton = viewModel.filter.isNotDefault()
        binding.appToolbar.setActionVisibility(showResetButton)
    }

    companion object {
        /**
         * The advert count at which the result button is disabled.
         */
        const val ZERO_VALUE = 0

        private const val ITEMS = "ITEMS"
        private const val ITEM = "ITEM"
        private const val TITLE = "TITLE"
        private const val BRAND = "BRAND"

        /**
         * Request codes that tell onActivityResult which picker a result belongs to. Each must be
         * distinct.
         */
        private const val BRAND_ACTIVITY_RESULT_CODE = 100
        private const val MODEL_ACTIVITY_RESULT_CODE = 101
        private const val COLOR_ACTIVITY_RESULT_CODE = 102
        private const val STORAGE_ACTIVITY_RESULT_CODE = 103
        private const val RAM_ACTIVITY_RESULT_CODE = 104
    }
}
