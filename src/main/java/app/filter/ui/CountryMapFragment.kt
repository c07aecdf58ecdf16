/*
 * Shows one country on a styled Google map centred on its coordinates, with the country name as
 * the title and a back button. The lateinit view fields are set in setupViews and must be set
 * before loadData, setupObservers or onViewReady touch them, or those calls throw.
 */
package app.filter.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.base.BaseFragment
import app.country.Country
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import pars.toranj.atlas.R

/**
 * The country is kept in the arguments, so the system can rebuild the fragment with the
 * no-argument constructor after a rotation or process death.
 */
class CountryMapFragment() : BaseFragment() {

    constructor(country: Country) : this() {
        arguments = Bundle().apply { putSerializable("country", country) }
    }

    /**
     * Deserialises the country on every access. requireArguments throws when the fragment was made
     * with the bare constructor and no arguments were set.
     */
    private val country: Country
        get() = requireArguments().getSerializable("country") as Country

    lateinit var supportMapFragment: SupportMapFragment
    lateinit var title: TextView
    lateinit var backBtn: ImageView

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View = inflater.inflate(R.layout.fragment_map, container, false)

    override fun setupViews() {
        // The map is a child fragment of the inflated layout, so it is found through
        // childFragmentManager; the cast fails if that id holds another fragment type.
        supportMapFragment = childFragmentManager.findFragmentById(R.id.fragment_map__map) as SupportMapFragment
        title = findView(R.id.fragment_map__title)
        backBtn = findView(R.id.fragment_map__back)
    }

    override fun loadData(isLoaded: Boolean?) {
        title.text = country.name
    }

    override fun setupObservers() {
        backBtn.setOnClickListener(MapBackClickListener(this))
    }

    /**
     * Always true, so data loads whatever isLoaded is passed.
     */
    override fun shouldLoad(isLoaded: Boolean?): Boolean? {
        return true
    }

    override fun setupListeners() {
    }

    override fun onViewReady() {
        // The map arrives asynchronously, so styling and the camera move happen only once it is
        // ready.
        supportMapFragment.getMapAsync {
            it.setMapStyle(MapStyleOptions.loadRawResourceStyle(activity, R.raw.style_json))
            // Zoom level 5; the !! on geoLat or geoLng throws inside this callback if either
            // coordinate is null.
            it.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(country.geoLat!!.toDouble(), country.geoLng!!.toDouble()),
                    5F
                )
            )
        }
    }
}
