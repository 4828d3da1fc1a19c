/*
 * A country picker screen whose list comes from the view model and is handed to the adapter
 * through submitList. Tapping a Country row returns it to the calling activity and closes it.
 * Searching scrolls to the first matching row and does not filter the list. The search button is
 * enabled, and the clear button shown, only while the search field has text.
 */
package com.lannolio.lite.login.country

import androidx.core.view.isVisible
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.setVisible
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.data.Country
import com.lannolio.lite.login.R
import com.lannolio.lite.login.databinding.FragmentCountrySelectNewBinding
import com.lannolio.lite.ui.base.observeBaseViewModelEvents
import java.io.Serializable

class CountrySelectNewFragment : BaseVBFragment<FragmentCountrySelectNewBinding>() {

    private val mViewModel: CountrySelectNewViewModel by viewModels()
    
    /**
     * The adapter holds both section headers and Country rows, and performSearch scans these same
     * items.
     */
    val countryAdapter = CountryAdapter()

    override fun getLayoutId(): Int {
        return R.layout.fragment_country_select_new
    }

    override fun initViewData() {
        mViewBinding.ivBack.setOnDoubleClickListener {
            activity?.finish()
        }
        // The clear button starts hidden because the field starts empty, and the text watcher
        // below toggles it from then on.
        viewGone(mViewBinding.clearText)
        mViewBinding.clearText.setOnDoubleClickListener {
            // setText(null) empties the field, which also fires the watcher with empty text.
            mViewBinding.searchEditText.setText(null)
            mViewBinding.searchTextView.isEnabled = false
            viewGone(mViewBinding.clearText)
        }

        mViewBinding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val hasText = !s.isNullOrEmpty()
                mViewBinding?.searchTextView?.isEnabled = hasText
                mViewBinding?.clearText?.isVisible = hasText
            }
        })

        // Only the keyboard's search action is consumed, by returning true, and any other action
        // returns false so the default handling still runs.
        mViewBinding.searchEditText.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch(view.text.toString())
                true
            } else {
                false
            }
        }
        mViewBinding.searchTextView.setOnDoubleClickListener {
            performSearch(mViewBinding.searchEditText.text.toString())
        }
        initRecyclerView()
    }

    override fun initViewObservable() {
        observeBaseViewModelEvents(mViewModel)
        // The observer is tied to the view's lifecycle, and each new list replaces the adapter's
        // contents.
        mViewModel.mutableLiveData.observe(viewLifecycleOwner) {
            countryAdapter.submitList(it)
        }
        // The load starts only after the observer is registered, so its result reaches the
        // adapter.
        mViewModel.getCountryAdapterBean()
    }

    private fun initRecyclerView() {
        mViewBinding.rvCountry.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.rvCountry.adapter = countryAdapter
        // Header rows are ignored because only Country items produce a result.
        countryAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            if (item is Country) {
                val result = Intent()
                // The caller reads the pick from the "selected_country" extra, and the cast throws
                // if Country is not Serializable.
                result.putExtra("selected_country", item as Serializable)
                activity?.apply {
                    setResult(Activity.RESULT_OK, result)
                    finish()
                }
            }
        }
    }

    /**
     * The match is exact and case-insensitive, so "china" finds "China" but "chi" finds nothing.
     * Headers are skipped by the type check, and with no match the list stays where it is.
     */
    internal fun performSearch(query: String) {
        // Matches a country by name, or by its dialing code (an absent code counts as "")
        val position = countryAdapter.items.indexOfFirst {
            it is Country && (it.name.equals(query, true) ||
                (it.code?.toString() ?: "").equals(query, true))
        }
        if (position >= 0) {
            val layoutManager = mViewBinding.rvCountry.layoutManager as? LinearLayoutManager
            // An offset of 0 places the matched row at the top of the list.
            layoutManager?.scrollToPositionWithOffset(position, 0)
        }
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached here before
        // the view is torn down.
        mViewBinding.rvCountry.adapter = null
        super.onDestroyView()
    }
}
