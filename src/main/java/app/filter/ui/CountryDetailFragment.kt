/*
 * Shows one country's details as a title, a flag image and a column of labelled rows, each a
 * container whose header child holds a fixed label and whose body child holds the value. The
 * Country travels in the fragment arguments and is read back through the country getter.
 * setupViews binds every row and sets its label. loadData then writes into those lateinit views,
 * so it depends on setupViews having run first: it fills each body or hides the row when the value
 * is blank or the numeric marker -1. setupObservers attaches the back and map click handlers.
 */
package app.filter.ui

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.base.BaseFragment
import app.country.Country
import com.bumptech.glide.Glide
import pars.toranj.atlas.R
import java.text.NumberFormat
import java.util.Locale

/**
 * The country is kept in the arguments, so the system can rebuild the fragment with the
 * no-argument constructor after a rotation or process death.
 */
class CountryDetailFragment() : BaseFragment() {

  /**
   * Stores the country under the key "country", the same key the country getter reads, so the two
   * must change together.
   */
  constructor(country: Country) : this() {
    arguments = Bundle().apply { putSerializable("country", country) }
  }

  /**
   * Reads and casts the argument on every access. requireArguments throws IllegalStateException
   * when the fragment was built with the no-argument constructor and no arguments were set later.
   */
  val country: Country
    get() = requireArguments().getSerializable("country") as Country

  /**
   * Each xP field is a row container and each xText field is that row's body TextView. All are
   * assigned in setupViews, and reading any of them before that throws
   * UninitializedPropertyAccessException.
   */
  lateinit var backButton: View
  lateinit var mapButton: View
  lateinit var titleText: TextView
  lateinit var nameP: View
  lateinit var nameText: TextView
  lateinit var latinP: View
  lateinit var latinText: TextView
  lateinit var isoP: View
  lateinit var isoText: TextView
  lateinit var unP: View
  lateinit var unText: TextView
  lateinit var mottoP: View
  lateinit var mottoText: TextView
  lateinit var capitalP: View
  lateinit var capitalText: TextView
  lateinit var governmentP: View
  lateinit var governmentText: TextView
  lateinit var areaP: View
  lateinit var areaText: TextView
  lateinit var landAreaP: View
  lateinit var landAreaText: TextView
  lateinit var waterP: View
  lateinit var waterText: TextView
  lateinit var populationP: View
  lateinit var populationText: TextView
  lateinit var populationDensityP: View
  lateinit var populationDensityText: TextView
  lateinit var religionP: View
  lateinit var religionText: TextView
  lateinit var raceP: View
  lateinit var raceText: TextView
  lateinit var officialLanguageP: View
  lateinit var officialLanguageText: TextView
  lateinit var languagesP: View
  lateinit var languagesText: TextView
  lateinit var currencyP: View
  lateinit var currencyText: TextView
  lateinit var terrainP: View
  lateinit var terrainText: TextView
  lateinit var climateP: View
  lateinit var climateText: TextView
  lateinit var noBorderP: View
  lateinit var noBorderText: TextView
  lateinit var domainP: View
  lateinit var domainText: TextView
  lateinit var dialingCodeP: View
  lateinit var dialingCodeText: TextView
  lateinit var flagImage: ImageView

  /**
   * Returning true makes loadData run on every load request, whatever isLoaded is.
   */
  override fun shouldLoad(isLoaded: Boolean?): Boolean? = true

  /**
   * attachToRoot is false, so the inflated view is returned unattached and the container is used
   * only for layout parameters.
   */
  override fun createView(inflater: LayoutInflater, container: ViewGroup): View =
    inflater.inflate(R.layout.fragment_country_detail, container, false)

  /**
   * Every row reuses the same child ids header and body, so those lookups are made on the row view
   * itself rather than the fragment root. Otherwise they would all find the first row's children.
   * Labels are fixed text, set once here rather than on each load.
   */
  override fun setupViews() {
    backButton = findView(R.id.back)
    mapButton = findView(R.id.map)

    titleText = findView(R.id.fragment_country_detail__title)
    nameP = findView(R.id.parent_name)
    nameP.findViewById<TextView>(R.id.header).text = "Name"
    nameText = nameP.findViewById(R.id.body)
    latinP = findView(R.id.parent_latin)
    latinP.findViewById<TextView>(R.id.header).text = "Latin"
    latinText = latinP.findViewById(R.id.body)
    isoP = findView(R.id.parent_iso)
    isoP.findViewById<TextView>(R.id.header).text = "ISO name"
    isoText = isoP.findViewById(R.id.body)
    unP = findView(R.id.parent_un)
    unP.findViewById<TextView>(R.id.header).text = "UN name"
    unText = unP.findViewById(R.id.body)
    mottoP = findView(R.id.parent_motto)
    mottoP.findViewById<TextView>(R.id.header).text = "Motto"
    mottoText = mottoP.findViewById(R.id.body)
    capitalP = findView(R.id.parent_capital)
    capitalP.findViewById<TextView>(R.id.header).text = "Capital"
    capitalText = capitalP.findViewById(R.id.body)
    governmentP = findView(R.id.parent_government)
    governmentP.findViewById<TextView>(R.id.header).text = "Government"
    governmentText = governmentP.findViewById(R.id.body)
    areaP = findView(R.id.parent_area)
    areaP.findViewById<TextView>(R.id.header).text = "Area"
    areaText = areaP.findViewById(R.id.body)
    landAreaP = findView(R.id.parent_land_area)
    landAreaP.findViewById<TextView>(R.id.header).text = "Land Area"
    landAreaText = landAreaP.findViewById(R.id.body)
    waterP = findView(R.id.parent_water_area)
    waterP.findViewById<TextView>(R.id.header).text = "Water Area"
    waterText = waterP.findViewById(R.id.body)
    populationP = findView(R.id.parent_population)
    populationP.findViewById<TextView>(R.id.header).text = "Population"
    populationText = populationP.findViewById(R.id.body)
    populationDensityP = findView(R.id.parent_population_density)
    populationDensityP.findViewById<TextView>(R.id.header).text = "Population Density"
    populationDensityText = populationDensityP.findViewById(R.id.body)
    religionP = findView(R.id.parent_religion)
    religionP.findViewById<TextView>(R.id.header).text = "Religion"
    religionText = religionP.findViewById(R.id.body)
    raceP = findView(R.id.parent_race)
    raceP.findViewById<TextView>(R.id.header).text = "Race"
    raceText = raceP.findViewById(R.id.body)
    officialLanguageP = findView(R.id.parent_official_language)
    officialLanguageP.findViewById<TextView>(R.id.header).text = "Official Language"
    officialLanguageText = officialLanguageP.findViewById(R.id.body)
    languagesP = findView(R.id.parent_languages)
    languagesP.findViewById<TextView>(R.id.header).text = "Languages"
    languagesText = languagesP.findViewById(R.id.body)
    currencyP = findView(R.id.parent_currency)
    currencyP.findViewById<TextView>(R.id.header).text = "Currency"
    currencyText = currencyP.findViewById(R.id.body)
    terrainP = findView(R.id.parent_terrain)
    terrainP.findViewById<TextView>(R.id.header).text = "Terrain"
    terrainText = terrainP.findViewById(R.id.body)
    climateP = findView(R.id.parent_climate)
    climateP.findViewById<TextView>(R.id.header).text = "Climate"
    climateText = climateP.findViewById(R.id.body)
    noBorderP = findView(R.id.parent_no_bordering)
    noBorderP.findViewById<TextView>(R.id.header).text = "No Boarding"
    noBorderText = noBorderP.findViewById(R.id.body)
    domainP = findView(R.id.parent_domain)
    domainP.findViewById<TextView>(R.id.header).text = "Domain"
    domainText = domainP.findViewById(R.id.body)
    dialingCodeP = findView(R.id.parent_dialing_code)
    dialingCodeP.findViewById<TextView>(R.id.header).text = "Dialing"
    dialingCodeText = dialingCodeP.findViewById(R.id.body)
    flagImage = findView(R.id.fragment_country_detail__flag)
  }

  override fun loadData(isLoaded: Boolean?) {

    // The title is set even when the name is blank; in that case only the Name row is hidden.
    titleText.text = country.name
    if (country.name.isNullOrBlank()) {
      nameP.visibility = View.GONE
    } else {
      nameText.text = country.name
    }
    if (country.latin.isNullOrBlank()) {
      latinP.visibility = View.GONE
    } else {
      latinText.text = country.latin
    }
    if (country.iso.isNullOrBlank()) {
      isoP.visibility = View.GONE
    } else {
      isoText.text = country.iso
    }
    if (country.un.isNullOrBlank()) {
      unP.visibility = View.GONE
    } else {
      unText.text = country.un
    }
    if (country.motto.isNullOrBlank()) {
      mottoP.visibility = View.GONE
    } else {
      mottoText.text = country.motto
    }
    if (country.capital.isNullOrBlank()) {
      capitalP.visibility = View.GONE
    } else {
      capitalText.text = country.capital
    }
    if (country.government.isNullOrBlank()) {
      governmentP.visibility = View.GONE
    } else {
      governmentText.text = country.government
    }
    // -1 marks an unknown value, and only that value hides the row. The km string resource is a
    // format whose single argument is the number grouped in US style, so 1648195 becomes
    // 1,648,195. The result is then parsed as HTML before it is shown.
    if (country.area == null || country.area != -1) {
      val format: String = context?.resources?.getString(R.string.km)!!
      val res = String.format(format, NumberFormat.getNumberInstance(Locale.US)
        .format(country.area))
      areaText.text = Html.fromHtml(res)
    } else
      areaP.visibility = View.GONE
    // Uses the same km format and -1 marker as area, applied to land area.
    if (country.landArea == null || country.landArea != -1) {
      val format: String = context?.resources?.getString(R.string.km)!!
      val res = String.format(format, NumberFormat.getNumberInstance(Locale.US)
        .format(country.landArea))
      landAreaText.text = Html.fromHtml(res)
    } else
      landAreaP.visibility = View.GONE
    // Uses the same km format and -1 marker as area, applied to water area.
    if (country.waterArea == null || country.waterArea != -1) {
      val format: String = context?.resources?.getString(R.string.km)!!
      val res = String.format(format, NumberFormat.getNumberInstance(Locale.US)
        .format(country.waterArea))
      waterText.text = Html.fromHtml(res)
    } else
      waterP.visibility = View.GONE
    // Population is shown as a plain US-grouped number with no unit; 83992953 shows as 83,992,953.
    if (country.population == null || country.population != -1)
      populationText.text = NumberFormat.getNumberInstance(Locale.US).format(country.population)
    else
      populationP.visibility = View.GONE
    // Same -1 rule as population. NumberFormat keeps up to three fraction digits by default, so a
    // density of 51.256 displays as is.
    if (country.populationDensity == null || country.populationDensity != -1)
      populationDensityText.text =
        NumberFormat.getNumberInstance(Locale.US).format(country.populationDensity)
    else
      populationDensityP.visibility = View.GONE
    if (country.religion.isNullOrBlank()) {
      religionP.visibility = View.GONE
    } else {
      religionText.text = country.religion
    }
    if (country.race.isNullOrBlank()) {
      raceP.visibility = View.GONE
    } else {
      raceText.text = country.race
    }
    if (country.officialLanguage.isNullOrBlank()) {
      officialLanguageP.visibility = View.GONE
    } else {
      officialLanguageText.text = country.officialLanguage
    }
    if (country.languages.isNullOrBlank()) {
      languagesP.visibility = View.GONE
    } else {
      languagesText.text = country.languages
    }
    if (country.currency.isNullOrBlank()) {
      currencyP.visibility = View.GONE
    } else {
      currencyText.text = country.currency

    }
    if (country.terrain.isNullOrBlank()) {
      terrainP.visibility = View.GONE
    } else {
      terrainText.text = country.terrain
    }
    if (country.climate.isNullOrBlank()) {
      climateP.visibility = View.GONE
    } else {
      climateText.text = country.climate

    }
    // Unlike the other rows, this one is never hidden: the -1 marker is displayed as "0" and any
    // other value through toString.
    noBorderText.text =
      if (country.noBorder == null || country.noBorder != -1) country.noBorder.toString() else "0"
    if (country.domain.isNullOrBlank()) {
      domainP.visibility = View.GONE
    } else {
      domainText.text = country.domain
    }
    if (country.dialingCode.isNullOrBlank()) {
      dialingCodeP.visibility = View.GONE
    } else {
      dialingCodeText.text = country.dialingCode
    }
    // The flag drawable name is derived from the country name: lowercased with the device locale,
    // spaces and hyphens turned into underscores, then a trailing underscore appended. So
    // "Guinea-Bissau" looks up guinea_bissau_ in this package's drawables. getIdentifier returns 0
    // when no such resource exists. The application context ties the Glide request to the app
    // rather than to this fragment's lifecycle.
    Glide.with(requireActivity().applicationContext)
      .load(
        requireActivity().resources.getIdentifier(country.name?.lowercase(Locale.getDefault())
          ?.replace(" ", "_")
          ?.replace("-", "_") + "_",
          "drawable",
          requireActivity().packageName))
      .into(flagImage)
    // Because these two lines run after the religion and race branches, both rows end up hidden
    // for every country, whatever their values.
    religionP.visibility = View.GONE
    raceP.visibility = View.GONE
  }

  override fun setupListeners() = Unit

  /**
   * Both click handlers receive this fragment instance. They are attached here rather than in
   * setupListeners, which is empty.
   */
  override fun setupObservers() {
    backButton.setOnClickListener(HomeBackClickListener(this))
    mapButton.setOnClickListener(MapButtonClickListener(this))
  }

  override fun onViewReady() = Unit

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Pops the parent fragment's child back stack. parentFragment!! throws NullPointerException if
   * this fragment is not nested inside another fragment.
   */
  inner class BackClickListener : View.OnClickListener {
    override fun onClick(v: View?) = parentFragment!!.childFragmentManager.popBackStack()
  }
}
