package com.lorsatra.wplay.ui.setting

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.navigation.appbar.TitleUpTopBarCopy
import app.navigation.appbar.UpButton
import com.lorsatra.wplay.R
import databinding.FragOssBinding

/**
 * The open source licence screen of the settings graph, which the terms list's last document opens
 * (SettingFragmentDirections.actionSettingFragmentToOssFragment): frag_oss under its titled top bar,
 * whose up arrow goes back to the settings.
 */
class OssFragment : Fragment(R.layout.frag_oss) {
    private var binding: FragOssBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragOssBinding.bind(view).also { this.binding = it }
        (requireActivity() as? AppCompatActivity)?.let {
            binding.topNavigationView.setupActionBar(it)
            it.supportActionBar?.title = null
        }
        binding.topNavigationView.setState(TitleUpTopBarCopy(getString(R.string.open_source_license), UpButton.BACK_ARROW))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                findNavController().popBackStack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
